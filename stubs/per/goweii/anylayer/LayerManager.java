// Stand-in for the callbacks of per.goweii.anylayer (AnyLayer 2.x), which no registry here serves.
package per.goweii.anylayer;

import android.view.View;

public class LayerManager {

    public interface IDataBinder {
        void bind(AnyLayer anyLayer);
    }

    public interface OnLayerClickListener {
        void onClick(AnyLayer anyLayer, View view);
    }
}
