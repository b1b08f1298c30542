/*
 * Drives Main under Robolectric through the goal dialog and the counter screen, checking the list,
 * the dialog flow, counting, reset, rotation and the return to Main. Each test gets a freshly
 * set-up activity from the field initialisers. The helpers chain: tapRow clicks a row and returns
 * the newest dialog, and setGoal types into the fragment's input and presses the positive button.
 * idle then flushes the main looper, so posted dialogs and fragment transactions take effect
 * before assertions read views by id.
 */
package velrevia.com.tasbeehclickcount;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * JUnit builds a new test instance per method, so setup() (create, start, resume, visible)
     * runs once per test.
     */
    ActivityController<Main> controller=Robolectric.buildActivity(Main.class).setup();
    Main main=controller.get();

    /**
     * Dialog showing and fragment commits are posted to the main looper; without idling,
     * assertions would read views and dialogs before they exist.
     */
    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    AlertDialog dialog() {
        idle();
        return (AlertDialog)ShadowDialog.getLatestDialog();
    }

    AlertDialog tapRow() {
        ListView list=main.findViewById(R.id.list);
        // Row 1 is arbitrary, since Main ignores the position.
        list.performItemClick(list.getChildAt(1),1,1);
        return dialog();
    }

    /**
     * Finds the fragment by the "tag1" tag Main uses, writes the goal into its goalInput field,
     * confirms, then idles so the result is applied.
     */
    void setGoal(AlertDialog dialog,String goal) {
        ((myDialog)main.getFragmentManager().findFragmentByTag("tag1")).goalInput.setText(goal);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    void tap(int id,int times) {
        for(int i=0;i<times;i++) main.findViewById(id).performClick();
    }

    String text(int id) {
        return ((TextView)main.findViewById(id)).getText().toString();
    }

    void assertMainRestarted() {
        idle();
        // Expects Main to have started a new Main and to be finishing itself.
        assertEquals(Main.class.getName(),shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void listShowsTheThreeTitles() {
        ListView list=main.findViewById(R.id.list);
        assertEquals(3,list.getChildCount());
        assertEquals("Allahu Akbar",((TextView)list.getChildAt(2).findViewById(R.id.txt)).getText());
    }

    @Test
    public void rowOpensGoalDialog() {
        assertEquals("Please Set Your Goal to Begin...",shadowOf(tapRow()).getTitle());
    }

    @Test
    public void setShowsCounterAndEmptyGoalAsksAgain() {
        AlertDialog first=tapRow();
        setGoal(first,"");
        AlertDialog again=dialog();
        assertNotSame(first,again);
        assertTrue(again.isShowing());
        // An empty goal leaves no counter view, and a new dialog instance is showing.
        assertNull(main.findViewById(R.id.count));
        setGoal(again,"3");
        assertEquals("Goal : 3",text(R.id.goal));
    }

    @Test
    public void cancelStartsMain() {
        tapRow().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertMainRestarted();
    }

    @Test
    public void countStopsAtGoalThenShowsAchieved() {
        setGoal(tapRow(),"3");
        tap(R.id.count,3);
        assertEquals("3",text(R.id.c));
        assertEquals(View.GONE,main.findViewById(R.id.set).getVisibility());
        tap(R.id.count,1);
        // The fourth tap is past the goal of 3, so the count stays 3 and only the goal text
        // changes.
        assertEquals("3",text(R.id.c));
        assertEquals("Goal is achieved : 3",text(R.id.goal));
        assertEquals(View.VISIBLE,main.findViewById(R.id.set).getVisibility());
    }

    @Test
    public void rotationKeepsGoalAndCount() {
        setGoal(tapRow(),"3");
        tap(R.id.count,2);
        // recreate() destroys the old instance, so main must be reassigned before views are read.
        main=controller.recreate().get();
        assertEquals("Goal : 3",text(R.id.goal));
        assertEquals("2",text(R.id.c));
        tap(R.id.count,2);
        assertEquals("Goal is achieved : 3",text(R.id.goal));
    }

    @Test
    public void goalTooLongForIntIsCutToNineDigits() {
        setGoal(tapRow(),"99999999999");
        // Eleven nines overflow int (max 2147483647), and so do ten nines, so the expected text
        // keeps nine: 999999999.
        assertEquals("Goal : 999999999",text(R.id.goal));
    }

    @Test
    public void resetWorksOnlyBelowGoal() {
        setGoal(tapRow(),"2");
        tap(R.id.count,1);
        tap(R.id.reset,1);
        assertEquals("0",text(R.id.c));
        tap(R.id.count,2);
        // After two more taps the count equals the goal of 2, and reset is expected to leave it at
        // 2.
        tap(R.id.reset,1);
        assertEquals("2",text(R.id.c));
    }

    @Test
    public void setAtGoalAsksForNewGoalAndStartsAfresh() {
        setGoal(tapRow(),"1");
        tap(R.id.count,2);
        tap(R.id.set,1);
        AlertDialog dialog=dialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE,main.findViewById(R.id.set).getVisibility());
        setGoal(dialog,"5");
        assertEquals("Goal : 5",text(R.id.goal));
        assertEquals("0",text(R.id.c));
    }

    @Test
    public void backStartsMain() {
        setGoal(tapRow(),"1");
        tap(R.id.back,1);
        assertMainRestarted();
    }
}
