/*
 * Feeds a ListView three rows taken from the string array resource asd. Each row is the sigle_row
 * layout, with its title placed in the txt TextView.
 */
package velrevia.com.tasbeehclickcount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

//class to inflate a custom view to ListView
public class adapter extends BaseAdapter {

    /**
     * The three-element array is replaced in the constructor by the resource array.
     */
    String [] titles= new String[3];
    Context context;

    adapter(Context c){

        context=c;
        titles=context.getResources().getStringArray(R.array.asd);
    }

    @Override
    public int getCount() {
        // Fixed at three rows, so the resource array needs at least three strings or getItem and
        // getView index past its end.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is not reused.
        View view = ((LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.sigle_row,null);//inflating the single row file to list view
       TextView t= (TextView)view.findViewById(R.id.txt);

        t.setText(titles[position]);//setting text to textView

        return view;
    }
}
