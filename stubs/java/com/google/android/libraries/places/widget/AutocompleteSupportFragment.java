// Stand-in for com.google.android.libraries.places.widget.AutocompleteSupportFragment (Places SDK
// below 4.0), which the only served Places (6.0.2) no longer has. A search field: when the user
// submits a text, the places matching it are looked up with the served PlacesClient
// (searchByText, biased to the bounds given by setLocationBias and asking for the fields given by
// setPlaceFields) and the first one goes to the PlaceSelectionListener; a failed or empty search
// goes to its onError. Places has to be initialised first, as for the library's fragment. The
// members the app calls: setLocationBias, setPlaceFields, setOnPlaceSelectedListener.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.SearchByTextRequest;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {

    private LocationBias locationBias;
    private List<Place.Field> placeFields = new ArrayList<>();
    private PlaceSelectionListener listener;
    private EditText searchField;

    public AutocompleteSupportFragment setLocationBias(@Nullable LocationBias locationBias) {
        this.locationBias = locationBias;
        return this;
    }

    public AutocompleteSupportFragment setPlaceFields(@NonNull List<Place.Field> placeFields) {
        this.placeFields = new ArrayList<>(placeFields);
        return this;
    }

    public void setOnPlaceSelectedListener(@Nullable PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        searchField = new EditText(requireContext());
        searchField.setSingleLine(true);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchField.setHint(android.R.string.search_go);
        searchField.setOnEditorActionListener((view, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                search(searchField.getText().toString().trim());
                return true;
            }
            return false;
        });
        return searchField;
    }

    private void search(String text) {
        if (TextUtils.isEmpty(text) || getContext() == null) {
            return;
        }
        if (!Places.isInitialized()) {
            fail(new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places is not initialized"));
            return;
        }
        PlacesClient client = Places.createClient(requireContext());
        SearchByTextRequest.Builder request = SearchByTextRequest.builder(text, placeFields).setMaxResultCount(1);
        if (locationBias != null) {
            request.setLocationBias(locationBias);
        }
        client.searchByText(request.build())
                .addOnSuccessListener(response -> {
                    List<Place> places = response.getPlaces();
                    if (places == null || places.isEmpty()) {
                        fail(new Status(CommonStatusCodes.ERROR, "No place matches \"" + text + "\""));
                    } else if (listener != null) {
                        listener.onPlaceSelected(places.get(0));
                    }
                })
                .addOnFailureListener(error -> fail(new Status(CommonStatusCodes.NETWORK_ERROR, error.getMessage())));
    }

    private void fail(Status status) {
        if (listener != null) {
            listener.onError(status);
        }
    }
}
