package app.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;

import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public final class ServiceAdapter extends RecyclerView.Adapter {
    private final List<ServiceBillingResponse.Service> services;

    final class MenuViewHolder extends RecyclerView.ViewHolder {
        @FieldValue(com.facebook.core.R.id.icon)
        protected ImageView icon;

        @FieldValue(com.facebook.core.R.id.title)
        protected TextView title;


        public MenuViewHolder(View view) {
            super(view);
            if (ViewBinder.instance == null)
                ViewBinder.instance = new ViewBinder();

            ViewBinder.instance.injectObject(this, view);
            MenuViewHolder holder = this;
            view.setOnClickListener(new View.OnClickListener() {
                private static long longKey = 4752569615402851169L;
                private static int sCounter = 1;
                private static int sPhase = 0;

                @Override
                public final void onClick(View view) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition >= 0) {
                        int counter = sCounter + 121;
                        sPhase = counter % 128;
                        matched:
                        {
                            if (counter % 2 != 0) {
                                boolean equals = decodeText(new char[]{}, 57457).intern()
                                        .equals(services.get(adapterPosition).getID());
                                int length = ((Object[]) null).length;
                                if (!equals) {
                                    break matched;
                                }
                            } else if (!decodeText(new char[]{}, 57457).intern()
                                    .equals(services.get(adapterPosition).getID())) {
                                break matched;
                            }
                            Intent intent = new Intent(view.getContext(), DirectServiceActivity.class);
                            view.getContext().startActivity(intent);
                            return;
                        }
                        Intent intent = new Intent(view.getContext(), ServiceDetailActivity.class);
                        String extraKey = decodeText(new char[]{}, 58151).intern();
                        AppUtils appUtils = AppUtils.getInstance();
                        if (appUtils.store == null) {
                            appUtils.store = new GsonBuilder().create();
                        }
                        Gson mapper = appUtils.store;
                        Object service = services.get(adapterPosition);
                        String json;
                        if (service != null) {
                            json = mapper.toJson(service, service.getClass());
                        } else {
                            int next = sPhase + 67;
                            sCounter = next % 128;
                            json = mapper.toJson(JsonNull.INSTANCE);
                        }
                        intent.putExtra(extraKey, json);
                        view.getContext().startActivity(intent);
                    }
                }

                // Decodes an obfuscated string by XOR with a position-dependent key.
                private static String decodeText(char[] keys, int key) {
                    int counter = sCounter + 41;
                    sPhase = counter % 128;
                    counter = counter % 2;

                    char[] output = new char[keys.length];
                    int i = 0;
                    while (i < keys.length) {
                        output[i] = (char) (keys[i] ^ (i * key ^ longKey));
                        i++;
                        try {
                            counter = sPhase + 115;
                            sCounter = counter % 128;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    return new String(output);
                }
            });
        }
    }

    public ServiceAdapter(List<ServiceBillingResponse.Service> services) {
        this.services = services;
    }

    @Override
    public final int getItemCount() {
        return services.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MenuViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_menu_billing, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) viewHolder;
        ServiceBillingResponse.Service entity = services.get(i);
        menuViewHolder.title.setText(entity.getName());
        AppUtils.getInstance()
                .getPicasso(menuViewHolder.icon.getContext())
                .load(entity.getImg())
                .placeholder(ContextCompat.getDrawable(menuViewHolder.icon.getContext(), R.drawable.icontele))
                .into(menuViewHolder.icon);
    }
}
