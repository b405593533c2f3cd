package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AppLovin mediation debugger's list adapter: it lists the ad networks the SDK hands it and is ready once it has them. */
public class DebuggerListAdapter extends BaseAdapter {

    private final List<String> networks = new ArrayList<>();
    private boolean ready;

    public boolean isReady() {
        return ready;
    }

    public void setNetworks(List<String> names) {
        networks.clear();
        networks.addAll(names);
        ready = true;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return networks.size();
    }

    @Override
    public Object getItem(int position) {
        return networks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(networks.get(position));
        return view;
    }
}
