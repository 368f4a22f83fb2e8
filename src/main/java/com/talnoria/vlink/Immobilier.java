/*
 * Plain data record for one rental listing; save_immo fills it and writes it to Firebase Realtime
 * Database with setValue. Firebase maps it through the public no-argument constructor and the
 * public getters and setters. Each getter name therefore fixes a stored key: getNb_chambres gives
 * "nb_chambres" and getMaison_meublee gives "maison_meublee".
 */
package com.talnoria.vlink;

public class Immobilier {
    /**
     * No default value; save_immo sets it from a text field, so it may be an empty string.
     */
    String bailleurs;
    /**
     * These defaults are what gets stored for anything save_immo leaves unset. ville, create_date,
     * all six commodite flags and available are never set there, so each saved listing carries "",
     * "", false and true for them.
     */
    String quartier = "";
    String ville = "";



    String type_cours = "";

    Integer nb_chambres = 0;

    Boolean cuisine_interne = false;
    Boolean cuisine_externe = false;

    Integer douche_interne = 0;
    Integer douche_externe = 0;

    Boolean commodite_garage = false;
    Boolean commodite_dependance = false;
    Boolean commodite_climatisation = false;
    Boolean commodite_ventillation = false;
    Boolean commodite_plafond = false;
    Boolean commodite_carreaux = false;

    /**
     * Stored as typed in the form, with no prefix or format check applied here.
     */
    String phone1;
    String phone2 = "";
    Integer loyer = 0;
    String create_date = "";
    Boolean available = true;


    /**
     * id, maison_meublee and modalites have no defaults. save_immo sets all three, and modalites
     * is always either "Journalier" or "Mensuel".
     */
    String id;
    Boolean maison_meublee;
    String modalites;

    public Boolean getMaison_meublee() {
        return maison_meublee;
    }

    public void setMaison_meublee(Boolean maison_meublee) {
        this.maison_meublee = maison_meublee;
    }

    /**
     * Firebase needs this public no-argument constructor to build instances when reading records
     * back.
     */
    public Immobilier() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    /**
     * save_immo never calls setCreate_date, so records saved from the form keep the empty default
     * here.
     */
    public String getCreate_date() {
        return create_date;
    }

    public String getBailleurs() {
        return bailleurs;
    }

    public void setBailleurs(String bailleurs) {
        this.bailleurs = bailleurs;
    }

    public void setQuartier(String quartier) {
        this.quartier = quartier;
    }

    public void setVille(String ville) {
        this.ville = ville;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setType_cours(String type_cours) {
        this.type_cours = type_cours;
    }

    public void setNb_chambres(Integer nb_chambres) {
        this.nb_chambres = nb_chambres;
    }

    public void setCuisine_interne(Boolean cuisine_interne) {
        this.cuisine_interne = cuisine_interne;
    }

    public void setCuisine_externe(Boolean cuisine_externe) {
        this.cuisine_externe = cuisine_externe;
    }

    public void setDouche_interne(Integer douche_interne) {
        this.douche_interne = douche_interne;
    }

    public void setDouche_externe(Integer douche_externe) {
        this.douche_externe = douche_externe;
    }

    public void setCommodite_garage(Boolean commodite_garage) {
        this.commodite_garage = commodite_garage;
    }

    public void setCommodite_dependance(Boolean commodite_dependance) {
        this.commodite_dependance = commodite_dependance;
    }

    public void setCommodite_climatisation(Boolean commodite_climatisation) {
        this.commodite_climatisation = commodite_climatisation;
    }

    public void setCommodite_ventillation(Boolean commodite_ventillation) {
        this.commodite_ventillation = commodite_ventillation;
    }

    public void setCommodite_plafond(Boolean commodite_plafond) {
        this.commodite_plafond = commodite_plafond;
    }

    public void setCommodite_carreaux(Boolean commodite_carreaux) {
        this.commodite_carreaux = commodite_carreaux;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setLoyer(Integer loyer) {
        this.loyer = loyer;
    }

    public String getQuartier() {
        return quartier;
    }

    public String getVille() {
        return ville;
    }

    public String getType_cours() {
        return type_cours;
    }

    public Integer getNb_chambres() {
        return nb_chambres;
    }

    public Boolean getCuisine_interne() {
        return cuisine_interne;
    }

    public Boolean getCuisine_externe() {
        return cuisine_externe;
    }

    public Integer getDouche_interne() {
        return douche_interne;
    }

    public Integer getDouche_externe() {
        return douche_externe;
    }

    public Boolean getCommodite_garage() {
        return commodite_garage;
    }

    public Boolean getCommodite_dependance() {
        return commodite_dependance;
    }

    public Boolean getCommodite_climatisation() {
        return commodite_climatisation;
    }

    public Boolean getCommodite_ventillation() {
        return commodite_ventillation;
    }

    public Boolean getCommodite_plafond() {
        return commodite_plafond;
    }

    public Boolean getCommodite_carreaux() {
        return commodite_carreaux;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public Integer getLoyer() {
        return loyer;
    }

    /**
     * Getter and setter placed apart from the others still define the "modalites" key like every
     * other pair.
     */
    public String getModalites() {
        return modalites;
    }

    public void setModalites(String modalites) {
        this.modalites = modalites;
    }
}
