/*
 * Tests VJProgressBar as the VJ tool uses it: values delivered to port 0 set the wrapped
 * ProgressBar, finishing sends a trigger out of port 1, and optional connector ports for visible,
 * reset and increment are added and removed through the customizer or setters. component() wires
 * port 1 of each new instance to a recorder, so the shared triggers list counts finish triggers;
 * trigger and check post what a connected port or a user's click would. runTime restores run time
 * because one test switches the global design-time flag.
 */
package connect.widgetspro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJTriggerObject;
import com.sun.jpropub.vj.vjcomp.util.VJTriggerInputTransfer;

import java.awt.Checkbox;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.beans.Beans;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class VJProgressBarTest {
    /**
     * Shared by every component a test builds; the design-time loop clears it on each pass.
     */
    private final List<Object> triggers = new ArrayList<>();

    /** A component as the VJ tool makes it, with port 1 wired to a port that records triggers. */
    private VJProgressBar component() {
        VJProgressBar component = new VJProgressBar();
        component.VJComponentInit("progress");
        VJComponent recorder = new VJComponent() {
            public void VJComponentInit(String deviceName) {
            }

            public void receiveMessage(Object message, int portIndex) {
                triggers.add(message);
            }
        };
        // The recorder's port uses a trigger input transfer, so each trigger leaving port 1
        // reaches receiveMessage and is stored.
        component.getPort(1).connect(new VJPort(recorder, new VJTriggerInputTransfer()));
        return component;
    }

    private static void trigger(VJProgressBar component, int portIndex) {
        // Delivers a trigger naming the component as its source, as a connected port would.
        component.getPort(portIndex).deliver(new VJTriggerObject(component));
    }

    /** Checks or unchecks a connector as the user does. */
    private static void check(Panel connectors, int connector, boolean state) {
        // Reuses the customizer test's positional lookup: control 0 of a connector editor is its
        // checkbox.
        Checkbox box = (Checkbox) ProgressBarCustomizerTest.control(connectors, connector, 0);
        box.setState(state);
        // setState fires no listener, so an ItemEvent with the matching state change is dispatched
        // by hand.
        box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel(),
                state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    }

    @After
    public void runTime() {
        // Beans.setDesignTime is global, so it is reset after each test to keep design time from
        // reaching the next one.
        Beans.setDesignTime(false);
    }

    @Test
    public void valuesIntoPort0SetTheBarAndFinishingTriggersPort1() {
        VJProgressBar component = component();
        // Port 0 takes both numbers and numeric strings; 99 does not finish, "100" does, and a
        // second 100 sends nothing because the bar is already finished.
        component.getPort(0).deliver(99);
        assertEquals(0, triggers.size());
        component.getPort(0).deliver("100");
        assertEquals(1, triggers.size());
        assertSame(component, ((VJTriggerObject) triggers.get(0)).getSource());
        component.getPort(0).deliver(100);
        assertEquals(1, triggers.size());
    }

    @Test
    public void customizerConnectorsAtDesignAndRunTime() {
        // The same checks run at design time and at run time, each pass with a fresh component and
        // an empty trigger list.
        for (boolean designTime : new boolean[] { true, false }) {
            Beans.setDesignTime(designTime);
            triggers.clear();
            VJProgressBar component = component();
            ProgressBar bar = (ProgressBar) component.getEnclosedBean();
            VJProgressBarCustomizer customizer = new VJProgressBarCustomizer();
            customizer.setObject(component);
            // Five tabs; tab 3 holds the connector checkboxes: 0 visible, 1 reset, 2 increment.
            assertEquals(5, customizer.getTabCount());
            Panel connectors = customizer.getTabPanel(3);

            check(connectors, 0, true);
            int visible = component.getDynamicVisiblePortIndex();
            // Connector ports are numbered after the fixed ports 0 and 1, so the first one added
            // gets 2.
            assertEquals(2, visible);
            // Each trigger to the visible port toggles the bar: hidden after the first, shown
            // after the second.
            trigger(component, visible);
            assertFalse(bar.isVisible());
            trigger(component, visible);
            assertTrue(bar.isVisible());

            // Unchecking frees the port; the next connector takes its index.
            check(connectors, 0, false);
            assertEquals(-1, component.getDynamicVisiblePortIndex());
            assertNull(component.getPort(visible));
            check(connectors, 1, true);
            int reset = component.getDynamicResetPortIndex();
            assertEquals(2, reset);
            // Reaching 100, resetting and reaching 100 again gives two finish triggers, so reset
            // allows a second finish; reset also leaves the bar visible.
            component.getPort(0).deliver(100);
            trigger(component, reset);
            assertTrue(bar.isVisible());
            component.getPort(0).deliver(100);
            assertEquals(2, triggers.size());

            check(connectors, 2, true);
            int increment = component.getDynamicIncrementPortIndex();
            // Increment gets 3 because reset still holds 2.
            assertEquals(3, increment);
            // After a reset, 95 plus one default increment must finish, giving the third trigger.
            trigger(component, reset);
            component.getPort(0).deliver(95);
            trigger(component, increment);
            assertEquals(3, triggers.size());

            check(connectors, 1, false);
            // Removing reset does not renumber increment, which keeps index 3.
            assertEquals(-1, component.getDynamicResetPortIndex());
            assertEquals(increment, component.getDynamicIncrementPortIndex());
        }
    }

    @Test
    public void connectorPropertiesAtRunTime() {
        VJProgressBar component = component();
        // The setter adds the same port the checkbox does, here index 2 because no other connector
        // exists.
        component.setDynamicIncrementPort(true);
        int increment = component.getDynamicIncrementPortIndex();
        assertEquals(2, increment);
        component.getPort(0).deliver(95);
        trigger(component, increment);
        assertEquals(1, triggers.size());
        component.setDynamicIncrementPort(false);
        assertEquals(-1, component.getDynamicIncrementPortIndex());
        // Once removed, the index reads -1 and the old index has no port.
        assertNull(component.getPort(increment));
    }

    @Test
    public void componentInfoDescribesTheComponent() {
        VJProgressBarVJComponentInfo info = new VJProgressBarVJComponentInfo();
        VJComponentDescriptor descriptor = info.getVJComponentDescriptor();
        assertSame(VJProgressBar.class, descriptor.getComponentClass());
        assertSame(ProgressBar.class, descriptor.getBeanClass());
        assertSame(VJProgressBarCustomizer.class, descriptor.getCustomizerClass());
        assertNotNull(descriptor.getManufacturerName());
        assertNotNull(descriptor.getDisplayName());

        VJPortDescriptor[] ports = info.getVJPortDescriptors();
        // Only the two fixed ports are described: port 0 inbound only, port 1 outbound only.
        assertEquals(2, ports.length);
        assertEquals(VJPortDescriptor.IN_ONLY, ports[0].getDirection());
        assertEquals(VJPortDescriptor.OUT_ONLY, ports[1].getDirection());

        // Small and medium images must be 16 wide, the large one 32.
        assertEquals(16, ProgressBarCustomizerTest.width(info.getSmallImage()));
        assertEquals(16, ProgressBarCustomizerTest.width(info.getMediumImage()));
        assertEquals(32, ProgressBarCustomizerTest.width(info.getLargeImage()));
        assertNotNull(info.getContactInformation());
        assertNotNull(info.getHelpURL());
        assertNotNull(info.getVersionID());
        assertEquals(1, info.getComponentID());
        // Every listed deploy file must be found as a resource by the test's class loader; the
        // file name is the failure message.
        for (String file : info.getDeployFilesList()) {
            assertNotNull(file, getClass().getClassLoader().getResource(file));
        }
    }
}
