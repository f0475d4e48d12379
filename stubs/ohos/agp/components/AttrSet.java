// Stand-in for the HarmonyOS SDK interface ohos.agp.components.AttrSet.
package ohos.agp.components;

public interface AttrSet {
}
