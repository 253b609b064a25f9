package mobi.ixtevan.raylibrary.features.leasemanagement.model;

import java.util.List;
import java.util.Objects;

/**
 * One row of the LeaseInvoices table: the cached invoices of a lease with one invoice status.
 * Value equality lets the DAO drop repeated emissions.
 */
public class LeaseInvoices {

    private final int leaseId;
    private final int invoiceStatus;
    private final List<Invoice> invoices;

    public LeaseInvoices(int leaseId, int invoiceStatus, List<Invoice> invoices) {
        this.leaseId = leaseId;
        this.invoiceStatus = invoiceStatus;
        this.invoices = invoices;
    }

    public int getLeaseId() {
        return leaseId;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public List<Invoice> getInvoices() {
        return invoices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LeaseInvoices)) return false;
        LeaseInvoices that = (LeaseInvoices) o;
        return leaseId == that.leaseId &&
                invoiceStatus == that.invoiceStatus &&
                Objects.equals(invoices, that.invoices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(leaseId, invoiceStatus);
    }
}
