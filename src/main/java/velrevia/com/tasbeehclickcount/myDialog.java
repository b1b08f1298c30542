/*
 * Asks for a numeric goal in a dialog with a single text field. Set with non-empty text has the
 * hosting Main activity swap in a new Set_Goal carrying that text. Set with empty text shows
 * another copy of this dialog, so the user is asked again. Cancel starts a fresh Main and finishes
 * the current activity.
 */
package velrevia.com.tasbeehclickcount;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

public class myDialog extends DialogFragment {

    EditText goalInput;
    LinearLayout LayouttoHide;


    public myDialog(){

    }

    @SuppressLint("ValidFragment")
    public myDialog (LinearLayout l){
        LayouttoHide=l;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        goalInput=new EditText(getActivity());
        goalInput.setText("");
        // Number input limits the text to digits, and nine of them fit the parseInt in Set_Goal.
        goalInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        goalInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});

        AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
        builder.setTitle("Please Set Your Goal to Begin...");
        builder.setView(goalInput);

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(getActivity(),Main.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        builder.setPositiveButton("Set", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Only emptiness is checked here, since the number input type and length filter
                // already limit what can be typed.
                if(!goalInput.getText().toString().equals("")){

                    ((Main)getActivity()).replaceFragment(new Set_Goal(goalInput.getText().toString()),true);

                }else {

                    // empty goal: ask again
                    FragmentManager manager=getFragmentManager();
                    // A fresh dialog is shown under the same tag, because this one is dismissed
                    // after the button press.
                    myDialog dialog1= new myDialog();
                    dialog1.show(manager,"tag1");
                }
            }
        });


        return builder.create();

    }

}
