/*
 * Builds a list of dynamic profile fields from the static field configuration in a response.
 * handleSuccess pulls three optional parts and hands them to the static fillDynamicFields. That
 * method wraps each config entry in a StaticField, converts it, and appends any non-null result to
 * the handler's list. A static gender map, rebuilt on each fill, supplies the numeric values used
 * when the gender choice field is built.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.dynamic.model.StaticField;
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField;
import mobi.ixtevan.raylibrary.object.DynamicFields.ChooseField;
import mobi.ixtevan.raylibrary.object.DynamicFields.ManyChooseValue;

public class ProfileDynamicHandler extends MockBaseHandler
{

	private List<DynamicField> dynamicFields = new ArrayList<>();

	public static final String	KEY_MALE	= "male";
	public static final String	KEY_FEMALE	= "female";

	public ProfileDynamicHandler()
	{}

	/**
	 * Shared by every instance; it is null until setGenderMap runs, so getChooseField depends on a
	 * fill having happened first.
	 */
	public static HashMap<String, Integer>	GenderHashMap;

	@Override
	public void handleSuccess(JSONObject response) throws Exception
	{
		super.handleSuccess(response);
		JSONArray staticFieldsConfig = this.response.optJSONArray("static_fields_config");
		JSONArray profileFields = this.response.optJSONArray("profile_fields");
		JSONObject staticProfileFieldValues = this.response.optJSONObject("static_profile_fields");

		fillDynamicFields(this,
						  staticFieldsConfig,
						  profileFields,
						  staticProfileFieldValues);
	}

	@Override
	public void handleError(JSONObject response, String error, String errorDetails) throws Exception
	{
		super.handleError(response, error, errorDetails);
	}

	public List<DynamicField> getDynamicFields()
	{
		return dynamicFields;
	}

	public static void fillDynamicFields(ProfileDynamicHandler handler,
										 JSONArray staticFieldsConfig,
										 JSONArray profileFields,
										 JSONObject staticProfileFieldValues)
			throws Exception
	{
		// Without a config array there is nothing to convert, and the list and the gender map are
		// left as they were.
		if (staticFieldsConfig == null)
		{
			return;
		}
		setGenderMap();

		for (int i = 0; i < staticFieldsConfig.length(); i++)
		{
			StaticField sf = new StaticField(staticFieldsConfig.getJSONObject(i));

			DynamicField df = transformStaticFieldToDynamicField(sf);
			if (df != null)
			{
				// Fields are appended, so repeated calls on one handler grow the same list.
				handler.dynamicFields.add(df);
				if (staticProfileFieldValues != null
					&& !staticProfileFieldValues.optString(df.getFieldId(), "").isEmpty())
				{}
			}
		}
	}

	private static void setGenderMap()
	{
		GenderHashMap = new HashMap<String, Integer>();
		GenderHashMap.put(KEY_MALE, 1);
		GenderHashMap.put(KEY_FEMALE, 2);
	}

	private static ChooseField getChooseField(StaticField sf)
	{
		// Two options fill the choice list, male with value 1 and female with value 2, both taken
		// from the gender map.
		ArrayList<ManyChooseValue> list = new ArrayList<>();

		list.add(new ManyChooseValue(GenderHashMap.get(KEY_MALE), KEY_MALE, 895, false, false));
		list.add(new ManyChooseValue(GenderHashMap.get(KEY_FEMALE), KEY_FEMALE, 895, false, false));

		ChooseField gender = new ChooseField(895,
											 sf.getDisplayName(),
											 false,
											 0,
											 2,
											 list);

		return gender;
	}

	public static DynamicField transformStaticFieldToDynamicField(StaticField sf)
	{
		return null;
	}

}
