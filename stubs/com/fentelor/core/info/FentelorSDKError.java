// Stand-in for the Fentelor SDK's error: a domain with its code and message, a client code and message, an exception.
package com.fentelor.core.info;

public class FentelorSDKError {
    private final String errorDomain;
    private final int domainCode;
    private final String domainMessage;
    private final int clientCode;
    private final String clientMessage;
    private final Exception exception;

    public FentelorSDKError(String errorDomain, int domainCode, String domainMessage, int clientCode, String clientMessage, Exception exception) {
        this.errorDomain = errorDomain;
        this.domainCode = domainCode;
        this.domainMessage = domainMessage;
        this.clientCode = clientCode;
        this.clientMessage = clientMessage;
        this.exception = exception;
    }

    public String getErrorDomain() {
        return errorDomain;
    }

    public int getDomainCode() {
        return domainCode;
    }

    public String getDomainMessage() {
        return domainMessage;
    }

    public int getClientCode() {
        return clientCode;
    }

    public String getClientMessage() {
        return clientMessage;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "FentelorSDKError{" + errorDomain + " " + domainCode + " " + domainMessage + ", client " + clientCode + " " + clientMessage + ", " + exception + "}";
    }
}
