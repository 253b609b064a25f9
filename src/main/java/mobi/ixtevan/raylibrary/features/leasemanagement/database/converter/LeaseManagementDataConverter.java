/*
 * Room type converters that store lease-related objects and lists as JSON text columns and rebuild
 * them on read, using Gson in both directions. Each method is one half of a pair: the from methods
 * write and the to methods read. Every method passes null straight through, so a null field
 * becomes a NULL column and reads back as null. A fresh Gson is made on each call, so the
 * converters share no state.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.database.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Invoice;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseDocument;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMember;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseUnit;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lessee;

/**
 * Room finds these methods by the TypeConverter annotation, and the class must be registered on
 * the database or an entity for the pairs to apply.
 */
public class LeaseManagementDataConverter {

    @TypeConverter
    public String fromLeaseUnit(LeaseUnit object){
        if (object == null) { return null; }

        return new Gson().toJson(object);
    }

    @TypeConverter
    public LeaseUnit toLeaseUnit(String jsonString){
        if (jsonString == null) { return null; }

        return new Gson().fromJson(jsonString, LeaseUnit.class);
    }

    @TypeConverter
    public String fromLessee(Lessee object){
        if (object == null) { return null; }

        return new Gson().toJson(object);
    }

    @TypeConverter
    public Lessee toLessee(String jsonString){
        if (jsonString == null) { return null; }

        return new Gson().fromJson(jsonString, Lessee.class);
    }

    @TypeConverter
    public String fromLeaseDocumentList(List<LeaseDocument> object){
        if (object == null) { return null; }

        return new Gson().toJson(object);
    }

    @TypeConverter
    public List<LeaseDocument> toLeaseDocumentList(String jsonString){
        if (jsonString == null) { return null; }

        // The anonymous TypeToken subclass keeps the List<LeaseDocument> element type past
        // erasure; with a plain List.class, Gson would build maps instead of LeaseDocument
        // objects.
        return new Gson().fromJson(jsonString, new TypeToken<List<LeaseDocument>>(){}.getType());
    }

    /**
     * The single-invoice pair uses InvoiceNew from the invoices feature, while the list pair below
     * uses this feature's Invoice.
     */
    @TypeConverter
    public String fromInvoice(InvoiceNew object){
        if (object == null) { return null; }

        return new Gson().toJson(object);
    }

    @TypeConverter
    public InvoiceNew toInvoice(String jsonString){
        if (jsonString == null) { return null; }

        return new Gson().fromJson(jsonString, InvoiceNew.class);
    }

    @TypeConverter
    public String fromInvoicesList(List<Invoice> object){
        if (object == null) { return null; }

        return new Gson().toJson(object);
    }

    @TypeConverter
    public List<Invoice> toInvoiceList(String jsonString){
        if (jsonString == null) { return null; }

        // This uses the same TypeToken pattern as the document list, here for List<Invoice>.
        return new Gson().fromJson(jsonString, new TypeToken<List<Invoice>>(){}.getType());
    }

    @TypeConverter
    public String fromLeaseMember(LeaseMember object){
        if (object == null) { return null; }

        return new Gson().toJson(object);
    }

    @TypeConverter
    public LeaseMember toLeaseMember(String jsonString){
        if (jsonString == null) { return null; }

        return new Gson().fromJson(jsonString, LeaseMember.class);
    }
}
