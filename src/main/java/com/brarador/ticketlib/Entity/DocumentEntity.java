/*
 * Holds one travel document: its number, holder name, nationality, birth and issue details,
 * expiry, gender and type, all set in one constructor call.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.Expose;

public class DocumentEntity {
    /**
     * deserialize = false keeps Gson from reading these fields from JSON while still writing them,
     * but only when the Gson instance excludes fields without Expose; otherwise the annotation has
     * no effect.
     */
    @Expose(deserialize = false)
    public String number;

    @Expose(deserialize = false)
    public PersonNameEntity personName;

    @Expose(deserialize = false)
    public String nationality;

    @Expose(deserialize = false)
    public String countryOfBirth;

    @Expose(deserialize = false)
    public String dateOfBirth;

    @Expose(deserialize = false)
    public String issuingCountry;

    @Expose(deserialize = false)
    public String issuingPlace;

    @Expose(deserialize = false)
    public String issueDate;

    @Expose(deserialize = false)
    public String expiryDate;

    @Expose(deserialize = false)
    public String gender;

    @Expose(deserialize = false)
    public String type;

    /**
     * Takes all eleven fields in declared order; dates are plain strings, so no format is checked
     * here.
     */
    public DocumentEntity(String number, PersonNameEntity personName, String nationality, String countryOfBirth, String dateOfBirth, String issuingCountry, String issuingPlace, String issueDate, String expiryDate, String gender, String type) {
        this.number = number;
        this.personName = personName;
        this.nationality = nationality;
        this.countryOfBirth = countryOfBirth;
        this.dateOfBirth = dateOfBirth;
        this.issuingCountry = issuingCountry;
        this.issuingPlace = issuingPlace;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.gender = gender;
        this.type = type;
    }
}
