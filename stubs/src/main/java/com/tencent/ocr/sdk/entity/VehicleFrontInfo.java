/* Stand-in for Tencent Cloud OCR SDK's VehicleFrontInfo (vendor SDK, not the real one): the front side of a vehicle licence. Not the real library. */
package com.tencent.ocr.sdk.entity;

/**
 * Stand-in for Tencent Cloud OCR SDK's VehicleFrontInfo (vendor SDK, not the real one): the front side of a vehicle licence.
 */
public class VehicleFrontInfo {

    private String Vin;
    private String VehicleType;
    private String UseCharacter;
    private String Seal;
    private String RegisterDate;
    private String PlateNo;
    private String Owner;
    private String Model;
    private String IssueDate;
    private String EngineNo;
    private String Address;

    public String getVin() {
        return Vin;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public String getUseCharacter() {
        return UseCharacter;
    }

    public String getSeal() {
        return Seal;
    }

    public String getRegisterDate() {
        return RegisterDate;
    }

    public String getPlateNo() {
        return PlateNo;
    }

    public String getOwner() {
        return Owner;
    }

    public String getModel() {
        return Model;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public String getEngineNo() {
        return EngineNo;
    }

    public String getAddress() {
        return Address;
    }

}
