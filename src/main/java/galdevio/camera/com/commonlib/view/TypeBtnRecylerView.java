/*
 * Lays out a button followed by a RecyclerView in one horizontal row; both are built in the
 * constructor and exposed as fields for the owner to fill.
 */
package galdevio.camera.com.commonlib.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A filter list with a button before it that shows and switches the list's blend type.
 */
public class TypeBtnRecylerView extends LinearLayout {

    public final Button typeButton;
    public final RecyclerView recyclerView;

    public TypeBtnRecylerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        typeButton = new Button(context);
        typeButton.setAllCaps(false);
        // The button is as wide as its text and as tall as the row; its text keeps its case.
        addView(typeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        recyclerView = new RecyclerView(context);
        // A width of 0 with weight 1 gives the list all of the width the button leaves.
        addView(recyclerView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }
}
