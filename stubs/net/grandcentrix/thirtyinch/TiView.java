// Stand-in for ThirtyInch (net.grandcentrix.thirtyinch): TiView, the marker interface of a screen
// that a TiPresenter drives.
package net.grandcentrix.thirtyinch;

public interface TiView {
}
