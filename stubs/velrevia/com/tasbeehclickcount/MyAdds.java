package velrevia.com.tasbeehclickcount;

/**
 * Stand-in for the ads helper: no ad service is rebuilt here, and nothing calls a member of it.
 */
public class MyAdds {
}
