package app.core;

import android.app.AlertDialog;

import com.illmatic.d3.magenta.free.R;

public final class IconShapeDialog {
    /** Lists the shapes with the kept one checked; a pick is kept, and the icon pages redraw. */
    public static void show(FragmentRegistry registry) {
        Preferences preferences = Preferences.get(registry.activity);
        new AlertDialog.Builder(registry.activity)
                .setTitle(R.string.icon_shape)
                .setSingleChoiceItems(R.array.icon_shapes, preferences.getIconShape(), (dialog, which) -> {
                    // The row index is stored as the shape code that showIcons reads, so the array
                    // rows must keep that order.
                    preferences.setIconShape(which);
                    dialog.dismiss();
                })
                .show();
    }
}
