package velrevia.com.tasbeehclickcount;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    Main main=Robolectric.buildActivity(Main.class).setup().get();

    @Test
    public void listShowsTheThreeTitles() {
        ListView list=main.findViewById(R.id.list);
        assertEquals(3,list.getChildCount());
        assertEquals("Allahu Akbar",((TextView)list.getChildAt(2).findViewById(R.id.txt)).getText());
    }
}
