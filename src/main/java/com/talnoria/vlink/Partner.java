/*
 * Data record for a partner service, stored in Firebase Realtime Database. Every constructor
 * passes phone numbers through setPhone1 and setPhone2 so that they carry the "+226" prefix. The
 * six- and seven-argument constructors also stamp createdAt with the current time. toMap gives a
 * map of the text fields only, and @IgnoreExtraProperties lets reads skip stored keys that have no
 * matching property.
 */
package com.talnoria.vlink;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@IgnoreExtraProperties
class Partner {
    /**
     * Milliseconds since the epoch. It stays 0 when one of the two shorter constructors is used,
     * because only the six- and seven-argument ones call setCreatedAt().
     */
    long createdAt;
    String phone1, phone2, activity, structure, name, district;
    /**
     * Constant exposed through the static getMIN; no instance method here reads it.
     */
    static final long MIN = 1587667330558L;
    /**
     * ville starts as "", while the other text fields start as null.
     */
    String id, ville = "";

    /**
     * No-argument constructor used by Firebase to build an instance when reading a record.
     */
    public Partner(){}

    public Partner(String name, String district, String activity, String phone1){
        this.name = name;
        this.district = district;
        this.activity = activity;
        setPhone1(phone1);
    }

    public Partner(String name, String district, String activity, String phone1, String structure){
        this.structure = structure;
        this.name = name;
        this.district = district;
        this.activity = activity;
        setPhone1(phone1);
    }

    public Partner(String name, String district, String activity, String phone1, String phone2, String structure){
        this.structure = structure;
        this.name = name;
        this.district = district;
        this.activity = activity;
        setPhone1(phone1);
        setPhone2(phone2);
        setCreatedAt();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Partner(String name,String ville, String district, String activity, String phone1, String phone2, String structure){
        this.structure = structure;
        this.name = name;
        this.district = district;
        this.ville = ville;
        this.activity = activity;
        setPhone1(phone1);
        setPhone2(phone2);
        setCreatedAt();
    }

    @Exclude
    public Map<String, Object> toMap(){
        HashMap<String, Object> result = new HashMap<>();
        result.put("structure", structure);
        result.put("name", name);
        result.put("district", district);
        result.put("activity", activity);
        result.put("phone1", phone1);
        result.put("phone2", phone2);
        return result;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getVille() {
        return ville;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        // Any value containing "+226" anywhere is kept as it is; any other value gets "+226 "
        // prepended. For example, "70000000" becomes "+226 70000000" and "" becomes "+226 ".
        if (phone1.contains("+226")) {
            this.phone1 = phone1;
        } else {
            this.phone1 = "+226 ".concat(phone1);
        }
    }

    public String getPhone2() {
        return this.phone2;
    }

    public void setPhone2(String phone2) {
        if (phone2.contains("+226")) {
            this.phone2 = phone2;
        } else if(!phone2.isEmpty()) {
            this.phone2 = "+226 ".concat(phone2);
        }
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Stamps the current time from Date.getTime; the overload taking a long stores the given value
     * instead.
     */
    public void setCreatedAt() {
        this.createdAt = (new Date()).getTime();
    }

    public void setVille(String ville) {
        this.ville = ville;
    }

    public static long getMIN() {
        return MIN;
    }
}
