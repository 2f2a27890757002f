/*
 * Dispatches incoming calls for TPSmsService using the skeleton-based RMI protocol. dispatch works
 * out which method a call targets, reads that method's arguments from the call stream, invokes the
 * service and writes the return value back. Operation number 0 is getSmsList and 1 is sendSMS,
 * matching their positions in the operations array, and dispatch's switch must keep the same
 * numbering.
 */
package com.evletix.sms.net.rmi;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Date;
import java.util.Map;

public final class TPSmsService_Skel implements Skeleton {
    /**
     * The position of each entry is the operation number a caller sends, so reordering this array
     * breaks dispatch.
     */
    private static final Operation[] operations = {
        new Operation("java.util.Map getSmsList(java.lang.String, java.lang.String, java.lang.String, java.util.Date, java.util.Date, int, int)"),
        new Operation("java.lang.String sendSMS(java.lang.String, java.lang.String, com.evletix.sms.net.rmi.TPSmsMessages)")
    };
    private static final long interfaceHash = 4666553131824061105L;
    
    /**
     * A negative opnum means the caller names the method by its per-method hash. A non-negative
     * opnum is accepted only when the caller's hash equals interfaceHash; otherwise
     * SkeletonMismatchException reports that the two sides disagree on the interface.
     */
    public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
        if(opnum < 0) {
            // The first hash selects getSmsList (0) and the second selects sendSMS (1). Any other
            // hash is rejected as invalid.
            if(hash == -6055643113814757079L) {
                opnum = 0;
            } else {
                if(hash != 6206468585193720254L) {
                    throw new UnmarshalException("invalid method hash");
                }

                opnum = 1;
            }
        } else {
            if(hash != interfaceHash) {
                throw new SkeletonMismatchException("interface hash mismatch");
            }

        }

        // The cast assumes the exported object is a TPSmsService; any other type fails with
        // ClassCastException.
        TPSmsService service = (TPSmsService)remote;
        switch(opnum) {
        case 0:
            String user;
            String passwd;
            String phone;
            Date beginDate;
            Date endDate;
            int currentPage;
            int pageSize;
            try {
                // Arguments are read in the same order and types the caller writes them, with the
                // two ints read as primitives rather than objects.
                ObjectInput listInput = call.getInputStream();
                user = (String)listInput.readObject();
                passwd = (String)listInput.readObject();
                phone = (String)listInput.readObject();
                beginDate = (Date)listInput.readObject();
                endDate = (Date)listInput.readObject();
                currentPage = listInput.readInt();
                pageSize = listInput.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                // The input stream is released on every path, including unmarshalling errors,
                // before the service method runs.
                call.releaseInputStream();
            }

            Map smsList = service.getSmsList(user, passwd, phone, beginDate, endDate, currentPage, pageSize);

            try {
                // getResultStream(true) marks a normal return. Exceptions thrown by the service
                // method itself leave dispatch before this point.
                call.getResultStream(true).writeObject(smsList);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }

            return;
        case 1:
            String userName;
            String password;
            TPSmsMessages messages;
            try {
                ObjectInput sendInput = call.getInputStream();
                userName = (String)sendInput.readObject();
                password = (String)sendInput.readObject();
                messages = (TPSmsMessages)sendInput.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            String status = service.sendSMS(userName, password, messages);

            try {
                call.getResultStream(true).writeObject(status);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }

            return;
        default:
            throw new UnmarshalException("invalid method number");
        }
    }

    public Operation[] getOperations() {
        try {
            // Returns a copy so callers cannot change the shared static array.
            return operations.clone();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, including a checked one, is thrown as
     * is without wrapping. The return type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
