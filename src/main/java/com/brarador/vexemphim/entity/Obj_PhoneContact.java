/*
 * Mutable holder for one phone contact: name, number, a checked flag and a suggestion character.
 * The three-argument constructor leaves SuggestionCharacter null until setSuggestionCharacter is
 * called.
 */
package com.brarador.vexemphim.entity;

public class Obj_PhoneContact {
    private String Name;
    private String Phone;
    private boolean isCheck;
    private String SuggestionCharacter;

    public Obj_PhoneContact() {

    }

    public Obj_PhoneContact(String Name, String Phone, boolean isCheck) {
        this.Name = Name;
        this.Phone = Phone;
        this.isCheck = isCheck;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    /**
     * Named getIsCheck rather than isCheck, so code that looks up accessors by name must use this
     * exact name.
     */
    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
    }

    public String getSuggestionCharacter() {
        return SuggestionCharacter;
    }

    public void setSuggestionCharacter(String suggestionCharacter) {
        SuggestionCharacter = suggestionCharacter;
    }
}
