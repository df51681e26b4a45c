/* Stand-in for Tencent Cloud OCR SDK's OcrType (vendor SDK needing the camera and the vendor's cloud; not the real one): which card side to read. Not the real library. */
package com.tencent.ocr.sdk.common;

/**
 * Stand-in for Tencent Cloud OCR SDK's OcrType (vendor SDK needing the camera and the vendor's
 * cloud; not the real one): which card side to read.
 */
public enum OcrType {
    IDCardOCR_FRONT,
    IDCardOCR_BACK,
    VehicleLicenseOCR_FRONT,
    VehicleLicenseOCR_BACK,
    DriverLicenseOCR_FRONT,
    DriverLicenseOCR_BACK
}
