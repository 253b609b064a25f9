/*
 * On success, builds a User from response.user, stores the should_validate value (0 when absent)
 * and records the user's id as text through FooSession.
 */
package mobi.ixtevan.http.handler;

import mobi.ixtevan.framework.FooSession;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.http.objects.User;

public class UserHandler extends BaseHandler
{
    User user;

    int shouldValidate = 0;

    @Override
    public void handleSuccess(JSONObject response) throws Exception
    {
        this.user = new User(this.response.optJSONObject("user"));
        shouldValidate = this.response.optInt("should_validate", 0);

        // Concatenating with an empty string turns the numeric id into text.
        FooSession.setUserid(user.getId() + "");
    }

    public User getUser()
    {
        return user;
    }

    public int getShouldValidate()
    {
        return shouldValidate;
    }
}
