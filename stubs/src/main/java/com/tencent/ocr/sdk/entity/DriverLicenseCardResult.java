/* Stand-in for Tencent Cloud OCR SDK's DriverLicenseCardResult (vendor SDK, not the real one): the driving licence fields (both sides). Not the real library. */
package com.tencent.ocr.sdk.entity;

/**
 * Stand-in for Tencent Cloud OCR SDK's DriverLicenseCardResult (vendor SDK, not the real one): the driving licence fields (both sides).
 */
public class DriverLicenseCardResult {

    private String Name;
    private String Sex;
    private String Nationality;
    private String Address;
    private String DateOfBirth;
    private String DateOfFirstIssue;
    private String ClassType;
    private String StartDate;
    private String EndDate;
    private String CardCode;
    private String IssuingAuthority;
    private String ArchivesCode;
    private String Record;

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String value) {
        this.Sex = value;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String value) {
        this.Nationality = value;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String value) {
        this.Address = value;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String value) {
        this.DateOfBirth = value;
    }

    public String getDateOfFirstIssue() {
        return DateOfFirstIssue;
    }

    public void setDateOfFirstIssue(String value) {
        this.DateOfFirstIssue = value;
    }

    public String getClassType() {
        return ClassType;
    }

    public void setClassType(String value) {
        this.ClassType = value;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String value) {
        this.StartDate = value;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String value) {
        this.EndDate = value;
    }

    public String getCardCode() {
        return CardCode;
    }

    public void setCardCode(String value) {
        this.CardCode = value;
    }

    public String getIssuingAuthority() {
        return IssuingAuthority;
    }

    public void setIssuingAuthority(String value) {
        this.IssuingAuthority = value;
    }

    public String getArchivesCode() {
        return ArchivesCode;
    }

    public void setArchivesCode(String value) {
        this.ArchivesCode = value;
    }

    public String getRecord() {
        return Record;
    }

    public void setRecord(String value) {
        this.Record = value;
    }

}
