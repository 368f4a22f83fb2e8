/*
 * Binds a list of Immobilier listings to row views and opens the detail screen when a row is
 * tapped. getView reuses inflated rows through a ViewHolder kept in the view tag, animates each
 * row according to scroll direction and writes the formatted location, rent, phones, yard type,
 * room count and publish date. On tap it serialises the row's item with Gson and passes it to
 * ImmoDetailsActivity along with a connectivity flag. isInternetAvailable computes that flag when
 * the tap happens.
 */
package com.talnoria.vlink;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;

public class ImmoListAdapter extends ArrayAdapter<Immobilier> implements View.OnClickListener {
    /**
     * Same list instance that is handed to the ArrayAdapter constructor; getView reads items
     * through getItem rather than this field.
     */
    private ArrayList<Immobilier> dataSet;
    Context mContext;
    /**
     * Position of the last row bound, used to pick the animation direction; starting at -1 makes
     * the first row, position 0, count as scrolling down.
     */
    private int lastPosition = -1;

    //ViewHolder classe pour representer chacun des item de la liste
    private static class ViewHolder{
        TextView quartier, bailleurs,phone1,phone2,type_cours,cuisine_interne,
                cuisine_externe,douche_interne,douche_externe,nb_chambres;

        TextView meublee,
                loyer,
                commodite_dependance,
                commodite_garage,
                commodite_carreaux,
                commodite_plafond,
                commodite_climatisation,
                commodite_ventillation;
        TextView immo_date_pub;
        View ctnImmoItem;
    }

    /**
     * mContext is kept for loading animations and starting the detail activity from row clicks.
     */
    public ImmoListAdapter(ArrayList<Immobilier> data, Context context) {
        super(context, R.layout.row_immo_item, data);
        this.dataSet = data;
        this.mContext=context;

    }

    /**
     * Only logs; row taps are handled by the per-row listener set in getView.
     */
    @Override
    public void onClick(View view) {
        Log.d("ImmoListAdapter","on a cliqué");

    }

    //methode pour la verification de la connexion internet
    public static boolean isInternetAvailable(Context context) {
        // Returns true only when an active network exists and reports a Wi-Fi, cellular or
        // Ethernet transport. It returns false when there is no ConnectivityManager, no active
        // network or no capabilities for it.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // e.g. an active network that only reports a VPN transport yields false here.
                return networkCapabilities != null && (
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                );
            }
        }
        return false;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //recuperation de l'immobilier conserné
        final Immobilier dataModel = getItem(position);

        //todo comprendre viewholder
        ViewHolder viewHolder;
        final View result;
        // A row is inflated and its views looked up only once; later calls reuse the recycled view
        // and read the holder back from its tag.
        if(convertView==null){
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.row_immo_item,parent,false);
            viewHolder.quartier = convertView.findViewById(R.id.immo_viewholder_value_quartier);
            viewHolder.meublee = convertView.findViewById(R.id.immo_viewholder_value_meublee);
            viewHolder.bailleurs = convertView.findViewById(R.id.immo_viewholder_value_bailleurs);
            viewHolder.phone1 = convertView.findViewById(R.id.immo_viewholder_value_phone1);
            viewHolder.phone2 = convertView.findViewById(R.id.immo_viewholder_value_phone2);
            viewHolder.type_cours = convertView.findViewById(R.id.immo_viewholder_value_type_cours);
            viewHolder.nb_chambres = convertView.findViewById(R.id.immo_viewholder_value_nb_chambres);
            viewHolder.ctnImmoItem = convertView.findViewById(R.id.ctn_item_immo);
            viewHolder.immo_date_pub = convertView.findViewById(R.id.immo_date_pub);

            result = convertView;
            // Storing the holder in the tag lets the else branch skip findViewById for recycled
            // rows.
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
            result = convertView;

        }
        //=====Animation du viewAdapter
        final Animation animation = AnimationUtils.loadAnimation(mContext,(position>lastPosition)?
                R.anim.up_from_bottom: R.anim.down_from_top);
        // e.g. with lastPosition 4, binding position 5 plays up_from_bottom, while binding
        // position 3 after scrolling back plays down_from_top.
        result.startAnimation(animation);
        lastPosition = position;
        //======fin animation

        //recuperation de la ville ou du quartier de celui  ci
        String emplacement =(dataModel.getQuartier().contains("quartier") || dataModel.getQuartier().isEmpty())? dataModel.getVille(): dataModel.getVille()+","+dataModel.getQuartier() ;
        // Same location rule as the detail screen: city alone when the district is empty or
        // contains "quartier", otherwise "city,district".
        viewHolder.quartier.setText(emplacement);

        //affichage du prix
        viewHolder.meublee.setText(dataModel.getLoyer().toString().concat(" FCFA"));
        viewHolder.bailleurs.setText(dataModel.getBailleurs());
        // Numbers are stored without a country code and shown with "+226" prepended; phone1 must
        // not be null, since concat is called on it.
        viewHolder.phone1.setText("+226".concat(dataModel.getPhone1()));
        // The text is cleared explicitly because a recycled row may still show the previous item's
        // second number.
        if(!dataModel.getPhone2().isEmpty()) viewHolder.phone2.setText("+226".concat(dataModel.getPhone2()));
        else viewHolder.phone2.setText("");
        viewHolder.type_cours.setText("Cours ".concat(dataModel.getType_cours()));
        viewHolder.nb_chambres.setText(dataModel.getNb_chambres().toString().concat(" chambre(s)"));


        // The date is hidden with GONE in the else branch for the same recycling reason, so an
        // undated item never shows a stale date.
        if(!dataModel.getCreate_date().isEmpty()) {
            viewHolder.immo_date_pub.setVisibility(View.VISIBLE);
            viewHolder.immo_date_pub.setText("Publiée le "+dataModel.getCreate_date());
        } else {
            viewHolder.immo_date_pub.setVisibility(View.GONE);
        }

        //creation de l'intent lors du clic sur un immo item
        viewHolder.ctnImmoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The whole item travels as JSON under "immo_detail_key", and connectivity is
                // checked at tap time, not when the row was bound.
                Intent newIntent = new Intent(mContext,ImmoDetailsActivity.class)
                        .putExtra("immo_detail_key",new Gson().toJson(dataModel))
                        .putExtra("is_connected", isInternetAvailable(mContext));
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mContext is not an
                // Activity context.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(newIntent);

            }
        });



        // Returns the same view held in result, whether freshly inflated or recycled.
        return convertView;
    }
}
