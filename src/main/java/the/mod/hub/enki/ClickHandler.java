package the.mod.hub.enki;

class ClickHandler {
}
