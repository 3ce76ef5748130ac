// Stand-in for the launcher's global property store that Mixin keeps its settings in.
package net.minecraftforge.fml.loading;

import java.util.*;
import org.spongepowered.asm.service.*;

@SuppressWarnings("unchecked")
public class StandInGlobalProperties implements IGlobalPropertyService {
    record Key(String name) implements IPropertyKey {}
    private final Map<IPropertyKey, Object> values = new HashMap<>();

    public IPropertyKey resolveKey(String n) { return new Key(n); }
    public synchronized <T> T getProperty(IPropertyKey k) { return (T) values.get(k); }
    public synchronized void setProperty(IPropertyKey k, Object v) { values.put(k, v); }
    public synchronized <T> T getProperty(IPropertyKey k, T d) { return (T) values.getOrDefault(k, d); }
    public synchronized String getPropertyString(IPropertyKey k, String d) { Object v = values.get(k); return v == null ? d : v.toString(); }
}
