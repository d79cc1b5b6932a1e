/*
 * Inflates the rosary layout and publishes its picture and text views through static fields, which
 * HolyRosaryView reads to show each prayer step.
 */
package app.elradex.tercoofsanmichael.vision.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.elradex.tercoofsanmichael.R;

import com.google.firebase.analytics.FirebaseAnalytics;

public class HolyRosaryFragment extends Fragment {

    private static String SCAN_CONTENT = "SCAN_CONTENT";
    private static String SCAN_LETTER = "SCAN_LETTER";
    /**
     * Static and assigned only in onCreateView, so it is null until a view is created and
     * afterwards refers to the latest one.
     */
    public static ImageView imgRorasy;
    public static View rootView;
    public  static TextView textRorasy;
    private int scanContent;
    private String strContent;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Arguments are empty; nothing in this fragment reads them.
     */
    public static final HolyRosaryFragment newInstance(){

        HolyRosaryFragment fragment = new HolyRosaryFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to its
        // container itself.
        rootView =  inflater.inflate(R.layout.rosary, container, false);
        imgRorasy = rootView.findViewById(R.id.rosary);
        textRorasy= rootView.findViewById(R.id.textRosary);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        return rootView;
   }
}
