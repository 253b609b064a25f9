package mobi.ixtevan.raylibrary.features.idCard.model;

import java.io.Serializable;

/**
 * The user's digital ID card as v1/IdCards/GetIdCard returns it; its number is what the QR code
 * encodes. Serializable so it can travel in the ID card screen's arguments.
 */
public class Card implements Serializable {

  private static final long serialVersionUID = 1L;

  private String cardId;

  public String getCardId() {
    return cardId;
  }

  public void setCardId(String cardId) {
    this.cardId = cardId;
  }

  @Override
  public String toString() {
    return "Card{" +
      "cardId='" + cardId + '\'' +
      '}';
  }
}
