/*
 * Shows a page whose text reads "Fragment #" followed by its page number. newInstance stores the
 * number in the arguments under ARG_PAGE, onCreate reads it back into page, and onCreateView
 * writes it into the text view.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.alert.mirrorphoto.R;

public class PageFragment extends Fragment {

    private int page;

    public static PageFragment newInstance (int page) {
        Bundle args = new Bundle ();
        // The number is kept in the arguments Bundle because the framework restores arguments when
        // it recreates the fragment, so the number survives that.
        args.putInt ( "ARG_PAGE" , page );
        PageFragment fragment = new PageFragment ();
        fragment.setArguments ( args );
        return fragment;
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
        // This expects creation through newInstance; without arguments, getArguments() returns
        // null.
        this.page = getArguments ().getInt ( "ARG_PAGE" );
    }

    @Override
    public View onCreateView ( LayoutInflater inflater
                             , ViewGroup container
                             , Bundle savedInstanceState ) {

        View root = inflater.inflate ( R.layout.fragment_main, container , false );
        ( (TextView) root.findViewById ( R.id.text ) ).setText ( "Fragment #" + page );


        return root;
    }
}
