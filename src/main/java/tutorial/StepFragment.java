/*
 * Shows one tutorial Step in either the step's own layout or a default one. It fills whichever of
 * the title, content, summary, image and container views that layout contains, and clears the
 * image when the view is destroyed.
 */
package tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import su.valvitro.memorieskeeper.R;

public class StepFragment extends BaseStepFragment {

    public TextView titleView;
    public TextView contentView;
    public TextView summaryView;
    public ImageView imageView;
    public View containerView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        step = getArguments().getParcelable("step");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        int layout = step.layout;
        // A layout of zero or less falls back to the default; for example, a step built with
        // layout 0 gets R.layout.fragment_step.
        if (layout <= 0) {
            layout = R.layout.fragment_step;
        }
        rootView = inflater.inflate(layout, container, false);
        // Each lookup may return null, so a custom layout can leave out any of these five views
        // and only the views found are filled.
        titleView = (TextView) rootView.findViewById(R.id.title);
        contentView = (TextView) rootView.findViewById(R.id.content);
        summaryView = (TextView) rootView.findViewById(R.id.summary);
        imageView = (ImageView) rootView.findViewById(R.id.image);
        containerView = rootView.findViewById(R.id.container);
        if (titleView != null) titleView.setText(step.title);
        if (contentView != null) contentView.setText(step.text);
        if (summaryView != null) summaryView.setText(step.summary);
        if (imageView != null) imageView.setImageResource(step.imageRes);
        if (containerView != null) containerView.setBackgroundColor(step.backgroundColor);

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view fields are not cleared and outlive the destroyed view, so dropping the drawable
        // keeps the old ImageView from holding on to the image.
        if (imageView != null) imageView.setImageDrawable(null);
    }
}
