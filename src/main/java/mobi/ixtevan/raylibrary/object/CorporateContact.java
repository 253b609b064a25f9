/*
 * Builds a corporate directory contact from an org.json object, not the http.json type used
 * elsewhere in this package. Scalar fields are read first. Then the "tags", "phones" and "emails"
 * arrays are turned, in order, into lists of their item types. Finally sector and company objects
 * are built from the nested objects. All parsing happens in the constructor, and the getters
 * return the stored lists directly, so a caller who changes a returned list changes this contact.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONArray;
import org.json.JSONObject;

public class CorporateContact extends RayBaseObject{
    private int id;
    private int domainId;
    private int toDomain;
    private int sectorId;
    private int companyId;
    /**
     * These lists are filled in array order, and their order is the order the server sent.
     */
    private ArrayList<CorporateTag> tags=new ArrayList<>();
    private ArrayList<CorporatePhones> phones=new ArrayList<>();
    private ArrayList<CorporateEmail> emails=new ArrayList<>();
    private CorporateSector sector;
    private CorporateCompany company;
    private String country;
    private String imageUrl;
    private String position;
    private String lastName;
    private String firstName;
    private String bio;

    public CorporateContact(JSONObject corporateContact) {
        id=corporateContact.optInt("id");
        domainId=corporateContact.optInt("domain_id");
        imageUrl=corporateContact.optString("image_url");
        sectorId=corporateContact.optInt("sector_id");
        country=corporateContact.optString("country");
        // companyId is read separately from the nested company object; nothing here checks that
        // the two agree.
        companyId=corporateContact.optInt("company_id");
        toDomain=corporateContact.optInt("to_domain");
        firstName =corporateContact.optString("first_name");
        bio =corporateContact.optString("bio");
        lastName =corporateContact.optString("last_name");
        position =corporateContact.optString("position");
        JSONArray tags=corporateContact.optJSONArray("tags");
        for(int i=0; i<tags.length(); i++) {
            this.tags.add(new CorporateTag(tags.optJSONObject(i)));
        }
        JSONArray phones=corporateContact.optJSONArray("phones");
        for(int i=0; i<phones.length(); i++) {
            this.phones.add(new CorporatePhones(phones.optJSONObject(i)));
        }
        JSONArray emails=corporateContact.optJSONArray("emails");
        for(int i=0; i<emails.length(); i++) {
            this.emails.add(new CorporateEmail(emails.optJSONObject(i)));
        }
        // Sector and company are always constructed, even when their keys are missing. In that
        // case optJSONObject yields null, and CorporateCompany then leaves its fields at their
        // defaults.
        sector=new CorporateSector(corporateContact.optJSONObject("sector"));
        company=new CorporateCompany(corporateContact.optJSONObject("company"));

    }

    public int getId() {
        return id;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getToDomain() {
        return toDomain;
    }

    public int getSectorId() {
        return sectorId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCountry() {
        return country;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPosition() {
        return position;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getBio() {
        return bio;
    }

    public ArrayList<CorporateTag> getTags() {
        return tags;
    }

    public ArrayList<CorporatePhones> getPhones() {
        return phones;
    }

    public ArrayList<CorporateEmail> getEmails() {
        return emails;
    }

    public CorporateSector getSector() {
        return sector;
    }

    public CorporateCompany getCompany() {
        return company;
    }
}
