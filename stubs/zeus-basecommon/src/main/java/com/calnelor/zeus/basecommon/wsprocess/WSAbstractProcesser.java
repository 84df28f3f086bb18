package com.calnelor.zeus.basecommon.wsprocess;

import org.slf4j.LoggerFactory;

/**
 * Stand-in for the maker's zeus web-service process: process() runs checkRequest, processing and
 * processComplete in turn; the steps share the request, the response and the error state.
 */
public abstract class WSAbstractProcesser<Q, R> {

    private static final int FAIL = 0;

    protected Q Request;

    protected R Response;

    protected final WSError error = new WSError();

    /**
     * Takes the request, runs process() and gives back the response.
     */
    public abstract R doProcess(Q request);

    protected abstract void checkRequest();

    protected abstract void processing();

    protected abstract void processComplete();

    public void process() {
        checkRequest();
        processing();
        processComplete();
    }

    /**
     * Records a failure with the exception's message.
     */
    protected void doException(Exception ex) {
        LoggerFactory.getLogger(getClass()).error("process failed", ex);
        error.setErrorCode(FAIL);
        error.setErrorMessage(ex.getMessage());
    }

    public static class WSError {
        private int errorCode;
        private String errorMessage;

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }
}
