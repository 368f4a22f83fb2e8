package com.talnoria.vlink;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List adapter for Partner rows using row_item. The rows only show the partner: a tap opens
 * nothing.
 */
public class PartnerListAdapter extends ArrayAdapter<Partner> {
    /**
     * Starts at -1, so the first bound row (position 0) plays the up_from_bottom animation.
     */
    private int lastPosition = -1;

    //ViewHolder classe pour representer chacun des item de la liste
    private static class ViewHolder{
        TextView name, activity_district, structure, phone1, phone2;
    }

    public PartnerListAdapter(ArrayList<Partner> data, Context context) {
        super(context, R.layout.row_item, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //recuperation du partenaire conserné
        final Partner dataModel = getItem(position);

        ViewHolder viewHolder;
        // Views are inflated once per recycled row. Later binds reuse the ViewHolder stored in the
        // tag and skip findViewById.
        if(convertView==null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_item,parent,false);
            viewHolder.name = convertView.findViewById(R.id.partner_name);
            viewHolder.activity_district = convertView.findViewById(R.id.partner_activity_district);
            viewHolder.structure = convertView.findViewById(R.id.partner_activity_structure);
            viewHolder.phone1 = convertView.findViewById(R.id.partner_phone_number_1);
            viewHolder.phone2 = convertView.findViewById(R.id.partner_phone_number_2);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //=====Animation du viewAdapter
        final Animation animation = AnimationUtils.loadAnimation(getContext(),(position>lastPosition)?
                R.anim.up_from_bottom: R.anim.down_from_top);
        convertView.startAnimation(animation);
        lastPosition = position;
        //======fin animation

        viewHolder.name.setText(dataModel.getName());
        // The service, then the district when there is one, e.g. "Plombier, Zogona".
        if(!TextUtils.isEmpty(dataModel.getDistrict())) viewHolder.activity_district.setText(dataModel.getActivity()+", "+dataModel.getDistrict());
        else viewHolder.activity_district.setText(dataModel.getActivity());
        // The numbers already carry their "+226" prefix (see Partner.setPhone1). A missing
        // structure or phone2 is set as "" so a recycled row does not keep the previous partner's.
        viewHolder.structure.setText(TextUtils.isEmpty(dataModel.getStructure())? "": dataModel.getStructure());
        viewHolder.phone1.setText(dataModel.getPhone1());
        if(!TextUtils.isEmpty(dataModel.getPhone2())) viewHolder.phone2.setText(dataModel.getPhone2());
        else viewHolder.phone2.setText("");

        return convertView;
    }
}
