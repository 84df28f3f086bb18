/*
 * Looks up a tenant's tax devices and invoicing terminals through DeviceApiClient, and lists the
 * invoice type codes, returning each result as a JSON string. Each lookup builds a request scoped
 * to one tenant id, posts it, copies each returned record into a small DTO, and serializes the DTO
 * list with JsonUtils. An empty string comes back instead of JSON when ListHelp.safeAny rejects
 * the list. The methods share only the injected client and keep no state between calls.
 */
package com.calnelor.ucenter.app.business.device;

import com.google.common.collect.Lists;
import com.calnelor.micro.tax.device.contract.model.CompanyInfo;
import com.calnelor.micro.tax.device.contract.model.CompanyQueryInfo;
import com.calnelor.micro.tax.device.contract.model.DeviceQueryInfo;
import com.calnelor.micro.tax.device.contract.model.QueryDeviceRequest;
import com.calnelor.micro.tax.device.contract.model.QueryDeviceResponse;
import com.calnelor.micro.tax.device.contract.model.QueryTerminalRequest;
import com.calnelor.micro.tax.device.contract.model.QueryTerminalResponse;
import com.calnelor.micro.tax.device.contract.model.TerminalQueryInfo;
import com.calnelor.ucenter.app.client.device.DeviceApiClient;
import com.calnelor.zeus.basecommon.help.list.ListHelp;
import com.calnelor.zeus.basecommon.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DeviceQueryBusiness {
    private static final Logger log = LoggerFactory.getLogger(DeviceQueryBusiness.class);

    @Resource
    private DeviceApiClient deviceApiClient;

    /**
     * 查询印控设备.
     */
    public String getDeviceList(Long tenantId) {

        //在印控获取印控设备
        DeviceQueryInfo deviceQueryInfo = new DeviceQueryInfo();
        // The device query is narrowed to the type "taxDevice" as well as to the tenant.
        deviceQueryInfo.setDeviceType("taxDevice");
        CompanyQueryInfo companyQueryInfo = new CompanyQueryInfo();
        //查询印控
        companyQueryInfo.setTenantId(Lists.newArrayList(tenantId));
        deviceQueryInfo.setCompanyInfo(companyQueryInfo);
        QueryDeviceRequest queryDeviceRequest = new QueryDeviceRequest();
        queryDeviceRequest.queryInfo(deviceQueryInfo);
        //在印控获取印控设备
        QueryDeviceResponse deviceQueryResult = deviceApiClient.deviceQueryPost(queryDeviceRequest);

        //对象转换
        List<DeviceDTO> deviceDTOS = new ArrayList<>();
        // Each device keeps its id and name, and its number and type are joined into one display
        // field.
        deviceQueryResult.getDevices().forEach(device -> {
            DeviceDTO deviceDTO = new DeviceDTO();
            deviceDTO.setId(device.getId());
            // The parts are joined with no separator, so a device number "A01" with type
            // "taxDevice" becomes "A01taxDevice".
            deviceDTO.setDeviceNoAndType(device.getDeviceNo() + device.getDeviceType());
            deviceDTO.setDeviceName(device.getDeviceName());
            deviceDTOS.add(deviceDTO);
        });

        //转成字符串
        String printingEquipment = ListHelp.safeAny(deviceDTOS) ? JsonUtils.toJson(deviceDTOS) : "";

        // Callers get either the serialized DTO list or an empty string, never a null from this
        // method.
        return printingEquipment;
    }

    /**
     * 查询开票端.
     */
    public String getTerminal(Long tenantId) {
        // Unlike the device query, CompanyInfo here holds a single tenant id rather than a list.
        QueryTerminalRequest queryTerminalRequest = new QueryTerminalRequest();
        TerminalQueryInfo terminalQueryInfo = new TerminalQueryInfo();
        CompanyInfo companyInfo = new CompanyInfo();
        companyInfo.setTenantId(tenantId);
        terminalQueryInfo.setCompanyInfo(companyInfo);
        queryTerminalRequest.setTerminalInfo(terminalQueryInfo);
        //是否查询终端设备的使用状态信息
        queryTerminalRequest.setQueryServiceState(true);
        // The request also asks for each terminal's service state, though only the id, number and
        // name are copied below.
        QueryTerminalResponse msTerminalQueryResult = deviceApiClient.deviceTerminalQueryPost(queryTerminalRequest);

        //对象转换
        List<TerminalDTO> terminalDTOS = new ArrayList<>();
        msTerminalQueryResult.getTerminals().stream().forEach(msTerminalQueryResponseInfo -> {
            TerminalDTO terminalDTO = new TerminalDTO();
            terminalDTO.setId(msTerminalQueryResponseInfo.getId());
            // The terminal number and name are joined with no separator, so "T1" and "Front" give
            // "T1Front"; the name is also kept on its own.
            terminalDTO.setTerminalNoAndTerminalName(msTerminalQueryResponseInfo.getTerminalNo() + msTerminalQueryResponseInfo.getTerminalName());
            terminalDTO.setTerminalName(msTerminalQueryResponseInfo.getTerminalName());
            terminalDTOS.add(terminalDTO);
        });

        //转成字符串
        String ticketOpeningTerminal = ListHelp.safeAny(terminalDTOS) ? JsonUtils.toJson(terminalDTOS) : "";

        // As with devices, the result is JSON or an empty string.
        return ticketOpeningTerminal;
    }

    /**
     * 查询票种集合.
     */
    public String getInvoiceType() {
        // Needs no remote call: values() yields the constants in declaration order, so the list
        // runs from "c" to "ju".
        List<String> invoiceTypes = Stream.of(InvoiceType.values()).map(e -> e.value()).collect(Collectors.toList());
        // With six constants declared, the list is never empty.
        return ListHelp.safeAny(invoiceTypes) ? JsonUtils.toJson(invoiceTypes) : "";
    }
}
