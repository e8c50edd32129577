/*
 * Holds a connection, a payload and two counters, and flush sends them to the connected remote
 * service as a series of parcel transactions. Because flush is synchronized, two flushes on the
 * same object cannot interleave their transactions.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class ClearcutEventLogger {
    /**
     * Sent as-is by flush; nothing in this class changes it, so it stays 0 unless it is set from
     * outside.
     */
    public int pendingCount;
    public final ClearcutConnection logger;
    public final byte[] payload;
    /**
     * Sent as-is by flush; nothing in this class changes it, so it stays 0 unless it is set from
     * outside.
     */
    public int sequence;

    public ClearcutEventLogger(ClearcutConnection connection, byte[] payload, ClearcutOptions options) {
        this.logger = connection;
        this.payload = payload;
    }

    /* Writes the payload and counters to the remote service, one transaction each. */
    public final synchronized void flush() {
        try {
            // While the connection is not marked connected, flush sends nothing and keeps nothing
            // for a later call.
            if (this.logger.connected) {
                RemoteProxy payloadProxy = (ClearcutServiceProxy) this.logger.service;
                Parcel payloadData = payloadProxy.obtainData();
                payloadData.writeByteArray(this.payload);
                // Send order: payload, sequence, pending count, a null int array, and finally
                // transaction 3 with an empty parcel.
                payloadProxy.sendTransaction(5, payloadData);
                RemoteProxy sequenceProxy = (ClearcutServiceProxy) this.logger.service;
                Parcel sequenceData = sequenceProxy.obtainData();
                sequenceData.writeInt(this.sequence);
                sequenceProxy.sendTransaction(6, sequenceData);
                RemoteProxy countProxy = (ClearcutServiceProxy) this.logger.service;
                Parcel countData = countProxy.obtainData();
                countData.writeInt(this.pendingCount);
                countProxy.sendTransaction(7, countData);
                RemoteProxy arrayProxy = (ClearcutServiceProxy) this.logger.service;
                Parcel arrayData = arrayProxy.obtainData();
                arrayData.writeIntArray(null);
                arrayProxy.sendTransaction(4, arrayData);
                RemoteProxy sendProxy = (ClearcutServiceProxy) this.logger.service;
                sendProxy.sendTransaction(3, sendProxy.obtainData());
            }
        } catch (RemoteException e) {
            // A RemoteException at any step is logged, and transactions that were already sent are
            // neither repeated nor rolled back.
            AdUtil.logError("Clearcut log failed", e);
        }
    }
}
