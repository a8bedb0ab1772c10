/*
 * Checks how ResponseBodyConverter treats server replies by calling the Retrofit services of
 * ApiServices against ServerStandIn and blocking on the first item. setUp starts the server and
 * removes the stored token before each test. setPassword sets a known password through the SMS
 * reset before any login. The tests then check that a login saves the token later calls send, that
 * data mentioning an exception still arrives as data, and that codes 500 and 401 become
 * JsonParseException with the server's message.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.ServerStandIn;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.ApiServices;
import com.google.gson.JsonParseException;
import com.renrebex.metal.ui.LoginActivity;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.model.request.ReqLoginByPassword;
import com.renrebex.metal.model.request.ReqMaterial;
import com.renrebex.metal.model.request.ReqResetPassword;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reply rules of ResponseBodyConverter, through Retrofit against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ResponseBodyConverterTest {
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() {
        ServerStandIn.start();
        SPUtils.getInstance("").remove("token");
    }

    /**
     * Blocks until the reply arrives; an error reply surfaces as the exception blockingFirst
     * throws.
     */
    private UserInfoModel login(String password) {
        ReqLoginByPassword login = new ReqLoginByPassword();
        login.setPhone(PHONE);
        login.setPwd(password);
        return ApiServices.apiPostService().loginByPassword(login).blockingFirst();
    }

    /**
     * An SMS code is requested first because the reset needs the code ServerStandIn issued for
     * this phone.
     */
    private void setPassword(String password) {
        ApiServices.apiGetService().sendSms1(PHONE).blockingFirst();
        ReqResetPassword reset = new ReqResetPassword();
        reset.setPhone(PHONE);
        reset.setCode(ServerStandIn.get().smsCode(PHONE));
        reset.setPwd(password);
        ApiServices.apiPostService().resetPassword(reset).blockingFirst();
    }

    @Test
    public void loginSavesTheTokenThatLaterCallsSend() {
        setPassword("secret1");
        // getUserInfo is called without passing a token, yet must return the same user, so the
        // saved token has to be attached to the request.
        UserInfoModel user = login("secret1");
        assertFalse(user.getToken().isEmpty());
        assertEquals(user.getToken(), SPUtils.getInstance("").getString("token"));
        assertEquals(user.getUserId(), ApiServices.apiGetService().getUserInfo().blockingFirst().getUserId());
    }

    @Test
    public void dataThatMentionsAnExceptionIsStillData() {
        setPassword("secret3");
        login("secret3");
        ReqMaterial material = new ReqMaterial();
        // The name contains the word exception, so the reply must not be read as an error just
        // because its text mentions one.
        material.setMaterialName("exception steel");
        material.setMaterialDensity("7.8");
        ApiServices.apiPostService().addMaterial(material).blockingFirst();
        assertEquals("exception steel", ApiServices.apiGetService().getMaterialDensityList().blockingFirst().get(0).getMaterialName());
    }

    @Test
    public void code500IsAnErrorWithTheServerMessage() {
        setPassword("secret2");
        try {
            // A wrong password must throw with the server's message and leave no token saved.
            login("wrong");
            fail();
        } catch (JsonParseException e) {
            assertEquals("手机号或密码错误", e.getMessage());
        }
        assertEquals("", SPUtils.getInstance("").getString("token"));
    }

    @Test
    public void code401WithoutALoginIsAnErrorThatOpensTheLoginScreen() {
        // With no token stored, the call fails with the not-logged-in message and LoginActivity is
        // started.
        try {
            ApiServices.apiGetService().getUserInfo().blockingFirst();
            fail();
        } catch (JsonParseException e) {
            assertEquals("Not logged in.", e.getMessage());
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
