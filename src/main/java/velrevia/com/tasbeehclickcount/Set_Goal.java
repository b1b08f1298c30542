/*
 * Counts taps toward a numeric goal that the user types in myDialog, whose Set button builds this
 * fragment with the goal text. onCreateView restores the saved goal and count, wires every button
 * to the single onClick, and parses the goal into restriction. onClick dispatches on the clicked
 * view's id: counting up to the goal, resetting, asking for a new goal, or going back to Main. The
 * goal text and count are the only state kept across recreation.
 */
package velrevia.com.tasbeehclickcount;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Set_Goal extends Fragment implements View.OnClickListener {

            TextView regCount,Goal;
            Button countButton,set,reset;
            LinearLayout backButton;
            String goalText;
            /**
             * count stays between 0 and restriction, because it is only incremented while below
             * the goal.
             */
            int count=0,restriction;
            MyAdds adds;


    /**
     * The framework calls this no-argument constructor when it recreates the fragment, so the goal
     * then comes from the saved state instead.
     */
    public Set_Goal(){}

    @SuppressLint("ValidFragment")
    public Set_Goal (String txt){
        goalText=txt;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v= inflater.inflate(R.layout.setgoal_frag,container,false);
        // A fragment recreated after rotation or process restore gets its goal and count back.
        if(savedInstanceState!=null){
            goalText=savedInstanceState.getString("goal");
            count=savedInstanceState.getInt("count");
        }
        regCount=(TextView)v.findViewById(R.id.c);
        regCount.setText(count+"");
        set=(Button)v.findViewById(R.id.set);
        reset=(Button)v.findViewById(R.id.reset);
        Goal=(TextView)v.findViewById(R.id.goal);

        Goal.setText("Goal : "+goalText);
        countButton=(Button)v.findViewById(R.id.count);
        backButton=(LinearLayout)v.findViewById(R.id.back);
        backButton.setOnClickListener(this);//onclicklsitner added to the button

        countButton.setOnClickListener(this);
        reset.setOnClickListener(this);
        set.setOnClickListener(this);

        // Parsed once per view creation; the goal string comes from the number-only input in
        // myDialog, at most nine digits so that it fits in an int.
        restriction=Integer.parseInt(goalText);

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("goal",goalText);
        outState.putInt("count",count);
    }

    @Override
    public void onClick(View v) {

        if(v.getId()==R.id.count){

            // With goal "3", taps show 1, 2 and 3; the fourth tap finds count equal to 3 and shows
            // the achieved message instead.
            if (count<restriction) {

                count++;
                regCount.setText(count+"");

            }else {

                Goal.setText("Goal is achieved : "+goalText);

                // Set appears only once the goal is reached, and is hidden again as soon as its
                // dialog is opened.
                set.setVisibility(View.VISIBLE);
            }
        }else if(v.getId()==R.id.back){

            // Starts a fresh Main and finishes the current activity, so back does not return to
            // this counter.
            Intent intent = new Intent(getActivity(),Main.class);
            startActivity(intent);
            getActivity().finish();
        }else if(v.getId()==R.id.set){

           // Opens the goal dialog; its Set button replaces this fragment with a new Set_Goal.
           FragmentManager manager=getFragmentManager();
           myDialog dialog= new myDialog();
           dialog.show(manager,"tag1");
            set.setVisibility(View.GONE);

        }else if(v.getId()==R.id.reset){
            // Once the goal is reached, reset is ignored, so the final count stays until a new
            // goal is set.
            if(count!=restriction){
                regCount.setText("0");
                count=0;
            }
        }
    }
}
