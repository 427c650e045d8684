MERGE INTO net_articleclasstype (id, typename) KEY (id) VALUES (1, '新闻列表');
MERGE INTO net_articleclasstype (id, typename) KEY (id) VALUES (2, '图片列表');
MERGE INTO net_articleclasstype (id, typename) KEY (id) VALUES (3, '单页');
