/* Stand-in for Tencent Cloud OCR SDK's VehicleLicenseCardResult (vendor SDK, not the real one): the two sides of a vehicle licence, each null until read. Not the real library. */
package com.tencent.ocr.sdk.entity;

/**
 * Stand-in for Tencent Cloud OCR SDK's VehicleLicenseCardResult (vendor SDK, not the real one):
 * the two sides of a vehicle licence, each null until read.
 */
public class VehicleLicenseCardResult {

    private VehicleFrontInfo FrontInfo;
    private VehicleBackInfo BackInfo;

    public VehicleFrontInfo getVehicleFrontInfo() {
        return FrontInfo;
    }

    public VehicleBackInfo getVehicleBackInfo() {
        return BackInfo;
    }

    public void setVehicleBackInfo(VehicleBackInfo backInfo) {
        this.BackInfo = backInfo;
    }
}
