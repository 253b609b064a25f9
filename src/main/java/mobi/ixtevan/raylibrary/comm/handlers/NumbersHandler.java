/*
 * Turns a response into two lists of Number objects, one from the service array and one from the
 * emergency array, each built in array order.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Number;

public class NumbersHandler extends MockBaseHandler
{

	private ArrayList<Number> services = new ArrayList<>();
	private ArrayList<Number> emergency = new ArrayList<>();

	private int nbServices;
	private int nbEmergencies;


	public NumbersHandler()
	{}

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);
		services.clear();
		emergency.clear();
		// Counts reset to zero so a missing array yields an empty list; each loop below only
		// touches an array whose count was taken from it.
		nbServices = 0;
		nbEmergencies = 0;

		JSONArray servicesArray = this.response.optJSONArray("service");
		JSONArray emergencyArray = this.response.optJSONArray("emergency");

		if(servicesArray!= null) {
			nbServices = servicesArray.length();
		}

		if(emergencyArray != null) {
			nbEmergencies = emergencyArray.length();
		}

		// New lists replace the cleared ones, so the getters return the lists of the latest
		// response. For example, three service entries and no emergency key give three services
		// and an empty emergency list.
		services = new ArrayList<>();
		emergency = new ArrayList<>();
		int index;
		for(index=0; index<nbServices; index++) {
			JSONObject jsonObject = servicesArray.getJSONObject(index);
			Number number = new Number(jsonObject);

			services.add(number);
		}
		for(index=0; index<nbEmergencies; index++) {
			JSONObject jsonObject = emergencyArray.getJSONObject(index);
			Number number = new Number(jsonObject);
			emergency.add(number);
		}

	}

	public ArrayList<Number> getServices()
	{
		return services;
	}

	public ArrayList<Number> getEmergency()
	{
		return emergency;
	}

}
