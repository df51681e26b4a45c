/* Stand-in for Tencent Cloud OCR SDK's VehicleBackInfo (vendor SDK, not the real one): the back side of a vehicle licence. Not the real library. */
package com.tencent.ocr.sdk.entity;

/**
 * Stand-in for Tencent Cloud OCR SDK's VehicleBackInfo (vendor SDK, not the real one): the back side of a vehicle licence.
 */
public class VehicleBackInfo {

    private String TotalQuasiMass;
    private String TotalMass;
    private String Record;
    private String PlateNo;
    private String Marks;
    private String LoadQuality;
    private String FileNo;
    private String ExternalSize;
    private String CurbWeight;
    private String AllowNum;

    public String getTotalQuasiMass() {
        return TotalQuasiMass;
    }

    public String getTotalMass() {
        return TotalMass;
    }

    public String getRecord() {
        return Record;
    }

    public String getPlateNo() {
        return PlateNo;
    }

    public String getMarks() {
        return Marks;
    }

    public String getLoadQuality() {
        return LoadQuality;
    }

    public String getFileNo() {
        return FileNo;
    }

    public String getExternalSize() {
        return ExternalSize;
    }

    public String getCurbWeight() {
        return CurbWeight;
    }

    public String getAllowNum() {
        return AllowNum;
    }

}
