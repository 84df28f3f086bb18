package standin;

import com.calnelor.ucenter.client.api.SmsValidCodeApi;
import com.calnelor.ucenter.client.model.MsOperateSmsValidCodeRequest;
import com.calnelor.ucenter.client.model.MsOperateSmsValidCodeResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ucenter service's sms valid code operation, which the app never calls.
 */
@RestController
public class SmsValidCodeService implements SmsValidCodeApi {

    @Autowired
    private Store store;

    @Override
    public MsOperateSmsValidCodeResponse operateSmsValidCode(MsOperateSmsValidCodeRequest request) {
        return store.notServed(MsOperateSmsValidCodeResponse.class);
    }
}
