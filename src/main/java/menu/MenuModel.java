/*
 * A menu that adds nothing to the platform's internal menu builder; it only gives this code's menu
 * callbacks a type of their own.
 */
package menu;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

/**
 * A menu, built by the platform's own menu builder.
 */
public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
