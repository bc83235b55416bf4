/*
 * Robolectric tests of the Beacon SDK's request base class and packet type. A minimal BaseRequest
 * subclass is built with and without an explicit strategy, to check which stored config it reads
 * and which type it reports. The tests also check that clearData logs a fixed message under the
 * beacon tag, and that a Packet's payloadLength follows its payload.
 */
package com.tencent.beacongdt.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.tencent.beacongdt.core.packet.data.Packet;
import com.tencent.beacongdt.core.protocol.common.RequestPackage;
import com.tencent.beacongdt.core.strategy.StrategyManager;
import com.tencent.beacongdt.core.task.BaseRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BeaconTest {

    private final Context app = RuntimeEnvironment.getApplication();

    // What the SDK's request code, BaseRequest's caller, hands in.
    static class Request extends BaseRequest {
        Request(Context context, int strategyId, int type, String name) {
            super(context, strategyId, type, name);
        }

        /**
         * This form leaves strategy and type to BaseRequest; the test shows they become 0 and 102.
         */
        Request(Context context, String name) {
            super(context, name);
        }

        @Override
        public RequestPackage buildRequest() {
            return null;
        }

        @Override
        public void handleResult(boolean success) {
        }
    }

    @Test
    public void requestReadsItsStrategyConfigAndReports() {
        // Keys are strategy ids written as decimal strings in StrategyManager's file. commit
        // writes synchronously, so the reads below see both values.
        app.getSharedPreferences(StrategyManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("7", "seven").putString("0", "zero").commit();

        BaseRequest request = new Request(app, 7, 3, "upload");
        assertEquals("seven", request.getConfig());
        assertEquals(3, request.getType());
        // Nothing is stored under "5", so this request's config is null.
        assertNull(new Request(app, 5, 3, "upload").getConfig());

        BaseRequest byDefault = new Request(app, "upload");
        assertEquals("zero", byDefault.getConfig());
        assertEquals(102, byDefault.getType());

        byDefault.clearData();
        // Index 0 assumes clearData's line is the first one logged under the beacon tag in this
        // test.
        assertEquals("[db] encode failed, clear db data", ShadowLog.getLogsForTag("beacon").get(0).msg);
    }

    @Test
    public void packetLengthFollowsPayload() {
        assertEquals(3, new Packet(1, 2, 100L, new byte[3]).payloadLength);
        // A null payload gives length 0 instead of failing.
        assertEquals(0, new Packet(1, 2, 100L, null).payloadLength);
    }
}
