package standin;

import com.calnelor.micro.tax.device.contract.client.DeviceApi;
import com.calnelor.micro.tax.device.contract.model.CompanyInfo;
import com.calnelor.micro.tax.device.contract.model.CompanyQueryInfo;
import com.calnelor.micro.tax.device.contract.model.DeviceInfo;
import com.calnelor.micro.tax.device.contract.model.DeviceQueryInfo;
import com.calnelor.micro.tax.device.contract.model.QueryDeviceRequest;
import com.calnelor.micro.tax.device.contract.model.QueryDeviceResponse;
import com.calnelor.micro.tax.device.contract.model.QueryTerminalRequest;
import com.calnelor.micro.tax.device.contract.model.QueryTerminalResponse;
import com.calnelor.micro.tax.device.contract.model.TerminalInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the device service's device and terminal queries, over the devices and terminals
 * (each of a tenant) of Store.
 */
@RestController
public class DeviceService implements DeviceApi {

    @Autowired
    private Store store;

    /**
     * The devices of the request's tenants and device type, each when set.
     */
    @Override
    public QueryDeviceResponse deviceQueryPost(QueryDeviceRequest request) {
        DeviceQueryInfo query = request.getQueryInfo();
        CompanyQueryInfo company = query.getCompanyInfo();
        QueryDeviceResponse response = new QueryDeviceResponse();
        response.setDevices(store.select("devices", d -> (company == null || company.getTenantId() == null
                || company.getTenantId().contains(d.path("tenantId").asLong()))
                && (query.getDeviceType() == null || Store.is(d, "deviceType", query.getDeviceType())), DeviceInfo.class));
        return response;
    }

    /**
     * The terminals of the request's tenant, all when it is unset.
     */
    @Override
    public QueryTerminalResponse deviceTerminalQueryPost(QueryTerminalRequest request) {
        CompanyInfo company = request.getTerminalInfo().getCompanyInfo();
        QueryTerminalResponse response = new QueryTerminalResponse();
        response.setTerminals(store.select("terminals", t -> company == null || company.getTenantId() == null
                || Store.is(t, "tenantId", company.getTenantId()), TerminalInfo.class));
        return response;
    }
}
