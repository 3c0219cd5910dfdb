package the.mod.hub.enki;

import android.widget.BaseAdapter;

abstract class ExamplesAdapter extends BaseAdapter {
}
