/*
 * Holds the result of the ID card request: the card, a lease and a list of lease units, each read
 * and written through plain getters and setters and null until set.
 */
package mobi.ixtevan.raylibrary.features.idCard.api;

import java.util.List;

import mobi.ixtevan.raylibrary.features.idCard.model.Card;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseKt;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseUnit;

/**
 * this will wrap the card details
 */
public class IDCardResponse {

  private Card card;

  private LeaseKt lease;

  private List<LeaseUnit> units;

  public Card getCard() {
    return card;
  }

  public void setCard(Card card) {
    this.card = card;
  }

  public LeaseKt getLease() {
    return lease;
  }

  public void setLease(LeaseKt lease) {
    this.lease = lease;
  }

  public List<LeaseUnit> getUnits() {
    return units;
  }

  public void setUnits(List<LeaseUnit> units) {
    this.units = units;
  }

  /**
   * Prints only the card; the lease and units are left out of the text.
   */
  @Override
  public String toString() {
    return "IDCardResponse{" +
      "card=" + card +
      '}';
  }
}
