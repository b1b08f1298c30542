/*
 * Shows a list backed by adapter and answers a tap on any row by showing a myDialog fragment
 * tagged "tag1". replaceFragment separately swaps a given Fragment into the container view and
 * commits, with an optional back-stack entry.
 */
package velrevia.com.tasbeehclickcount;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Home screen: lists the titles through adapter; tapping one asks for a goal in myDialog.
 */
public class Main extends Activity implements AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ListView list=(ListView)findViewById(R.id.list);
        list.setAdapter(new adapter(this));
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position and id are ignored, so every row opens the same dialog; MainTest finds the
        // fragment by this tag.
        myDialog dialog= new myDialog();
        dialog.show(getFragmentManager(),"tag1");
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction=getFragmentManager().beginTransaction();
        transaction.replace(R.id.container,fragment);
        // The null-named back-stack entry lets Back undo this replace; without it the replace
        // cannot be popped.
        if(addToBackStack){
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
