package app.connection;

/** One attempt to connect: a TCP step, then TLS and the rest, then the connection. */
public interface Plan {
    boolean isReady();

    ConnectResult connectTcp();

    ConnectResult connectTlsEtc();

    Connection handleSuccess();
}
