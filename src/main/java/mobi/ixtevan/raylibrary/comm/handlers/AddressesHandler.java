/*
 * Parses an address list, an address type and an add-permission flag from a successful response.
 * The base class fills the response field first. Each entry of the addresses array then becomes an
 * Address appended to a list that is never cleared, so a second success call adds to the earlier
 * entries. The type and the flag are read only when present; otherwise they keep their prior
 * values, which start as null and 0.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Address;

public class AddressesHandler extends MockBaseHandler {

    private ArrayList<Address> addresses = new ArrayList<>();
    private AddressType addressType;
    public enum AddressType {
        ADD_ADDRESS_BDD_HIDDEN(0),
        ADD_ADDRESS_BDD_ONLY(1),
        ADD_ADDRESS_ALL(2),
        ADD_ADDRESS_NONE(3);

        private final int value;

        AddressType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Looks up the constant by its numeric code. An unknown code, such as 7, falls back to
         * ADD_ADDRESS_NONE instead of failing.
         */
        public static AddressType fromInt(int value) {
            for (AddressType type : values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return ADD_ADDRESS_NONE;
        }
    }
    private int canAddAddress;

    @Override
    public void handleSuccess(JSONObject object) throws Exception {
        super.handleSuccess(object);

        JSONArray normalAddressesJson = response.getJSONArray("addresses");
        for (int i = 0; i < normalAddressesJson.length(); i++) {
            JSONObject addressJson = normalAddressesJson.getJSONObject(i);
            Address address = new Address(addressJson);
            addresses.add(address);
        }

        // get address type
        if (response.has("address_type")) {
            int value = response.getInt("address_type");
            addressType = AddressType.fromInt(value);
        }

        if (response.has("can_add_addresses")) {
            canAddAddress = response.getInt("can_add_addresses");
        }
    }

    public ArrayList<Address> getAddresses() {
        return addresses;
    }

    public AddressType getAddressType() {
        return addressType;
    }

    /**
     * Only the value 1 counts as permitted, so 0, 2 or any other number gives false.
     */
    public boolean canAddAddress() {
        return canAddAddress == 1;
    }
}
