// Stands in for data binding's TextViewBindingAdapter under the name TextBinder the recovered classes import from widget (adapters.TextBindingAdapter).
package widget;

public class TextBinder extends adapters.TextBindingAdapter {
}
