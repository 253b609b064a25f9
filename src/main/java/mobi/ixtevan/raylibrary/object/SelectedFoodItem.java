package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * An add-on or customization picked for a cart item: the option's id and its price as the menu
 * sent it. Orders send both for each one ("additional_items": [{id, price}]).
 */
public class SelectedFoodItem extends RayBaseObject {

    private static final long serialVersionUID = -5063415466617309342L;

    private final int id;
    private final String price;

    public SelectedFoodItem(int id, String price) {
        this.id = id;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }
}
