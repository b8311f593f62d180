/*
 * Carries the detail block of a bought product as Gson maps it from JSON: a preservation entity
 * and order id, display names, a list of codes, images, appointment text and a spec string. It has
 * no logic beyond accessors and a debug string.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.DealImage;

import java.util.List;

public class GarrorixBoughtProductExtension {
    @SerializedName("preservation_entity")
    PrebookEntity preservationEntity;
    @SerializedName("short_name")
    String shortName;
    /**
     * The JSON key entity_name lands in showEntityName, so searching the code for the key will not
     * find the field.
     */
    @SerializedName("entity_name")
    String showEntityName;
    @SerializedName("identifying_code_list")
    List<String> identifyingCodeList;
    /**
     * product_img maps to dealImageList, which holds DealImage objects rather than strings.
     */
    @SerializedName("product_img")
    List<DealImage> dealImageList;
    /**
     * A primitive, so it reads 0 when the key is missing from the JSON.
     */
    @SerializedName("preservation_order_id")
    long preservationOrderId;
    @SerializedName("appointment_info")
    String appointmentInfo;
    @SerializedName("spec")
    String spec;



    @Override
    public String toString() {
        // spec is left out of this string, so it does not appear in any log that relies on
        // toString.
        return "GarrorixBoughtProductExtension{" +
                "preservationEntity=" + preservationEntity +
                ", shortName='" + shortName + '\'' +
                ", showEntityName='" + showEntityName + '\'' +
                ", identifyingCodeList=" + identifyingCodeList +
                ", dealImageList=" + dealImageList +
                ", preservationOrderId=" + preservationOrderId +
                ", appointmentInfo='" + appointmentInfo + '\'' +
                '}';
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getAppointmentInfo() {
        return appointmentInfo;
    }

    public void setAppointmentInfo(String appointmentInfo) {
        this.appointmentInfo = appointmentInfo;
    }

    public long getPreservationOrderId() {
        return preservationOrderId;
    }

    public void setPreservationOrderId(long preservationOrderId) {
        this.preservationOrderId = preservationOrderId;
    }

    public PrebookEntity getPreservationEntity() {
        return preservationEntity;
    }

    public void setPreservationEntity(PrebookEntity preservationEntity) {
        this.preservationEntity = preservationEntity;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getShowEntityName() {
        return showEntityName;
    }

    public void setShowEntityName(String showEntityName) {
        this.showEntityName = showEntityName;
    }

    public List<String> getIdentifyingCodeList() {
        return identifyingCodeList;
    }

    public void setIdentifyingCodeList(List<String> identifyingCodeList) {
        this.identifyingCodeList = identifyingCodeList;
    }

    public List<DealImage> getDealImageList() {
        return dealImageList;
    }

    public void setDealImageList(List<DealImage> dealImageList) {
        this.dealImageList = dealImageList;
    }
}
