// Stand-in for the HarmonyOS SDK class ohos.agp.components.DirectionalLayout; it lays out nothing.
package ohos.agp.components;

import ohos.app.Context;

public class DirectionalLayout extends Component {
    public DirectionalLayout(Context context, AttrSet attrSet, String styleName) {
        super(context, attrSet, styleName);
    }
}
